/*
 * Keeps one SharedRenderer per key object in a static registry guarded by a single lock. attach
 * climbs a BaseImage to its root and reads the root's payload as PackedParams. When the checksum
 * and argument types check out, it renders the encoded text lines into a one-bit mask wrapped in a
 * RenderNode; otherwise it stores an empty RenderNode. get and release look up and drop entries,
 * and the draw methods forward pixel data to the held node.
 */
package app.render.bridge;

import app.core.lib.platform.render.impl.pixels.PixelReader;
import app.core.lib.platform.render.impl.node.PixelBufferSnapshot;
import app.core.lib.platform.render.impl.node.TextLayout;
import app.core.lib.platform.render.impl.node.LayoutSpec;
import app.core.lib.platform.render.impl.node.RenderNode;
import app.core.lib.platform.render.impl.graphics.TextLine;
import app.core.lib.platform.render.impl.graphics.TextWriter;
import app.core.lib.platform.render.impl.graphics.FontSettings;
import app.core.lib.platform.render.impl.graphics.LineStyle;
import app.core.lib.platform.render.impl.graphics.TextStyle;
import app.core.lib.platform.render.impl.graphics.RendererFactory;
import app.core.lib.platform.render.impl.graphics.CanvasBuffer;
import app.core.lib.platform.render.impl.graphics.PixelCanvas;
import app.core.lib.platform.render.impl.graphics.TextRun;
import app.core.lib.platform.render.impl.graphics.Rect;
import app.core.lib.platform.render.impl.util.KeywordNormalizer;
import app.core.lib.platform.render.impl.util.LineSeparator;
import app.core.lib.platform.render.impl.util.ArrayUtils;
import app.copy.BitPacker;
import app.core.lib.platform.render.impl.registry.ObjectRegistry;
import app.core.lib.platform.render.impl.text.ByteEncoderFactory;
import app.core.lib.platform.render.impl.raster.PixelRegion;
import app.geom.rect.IntRect;
import app.geom.rect.DrawTarget;
import app.geom.rect.BaseImage;
import app.geom.rect.CanvasSurface;
import app.geom.rect.ColorModel;

public class SharedRenderer {
   private static final ObjectRegistry registry = new ObjectRegistry();
   private static final Object lock = new Object();
   private final RenderNode node;
   private final Object owner;

   private SharedRenderer(RenderNode n, Object o) {
      this.node = n;
      this.owner = o;
   }

   public static SharedRenderer get(Object ref) {
      synchronized (lock) {
         return (SharedRenderer)registry.get(ref);
      }
   }

   // Reads the parameters packed by RenderState.equals and renders their text lines into a one-bit mask.
   private static RenderNode createNode(PackedParams p) {
      if (p == null) {
         return null;
      } else {
         // The seeds fold into the constants RenderState XORs in: 9068029*2+1+1193222 = 19329281
         // (0x126f101), 157404678/3 = 52468226 (0x3209a02), 67885733-1024+863 = 67885572
         // (0x40bda04).
         int[] seeds = new int[]{1193222, 9068029, 2, 157404678, 3, 67885733, 1024, 863};
         int first = seeds[1] * seeds[2] + 1 + seeds[0];
         int second = seeds[3] / seeds[4];
         int third = seeds[5] - seeds[6] + seeds[7];
         if ((p.hashCode() ^ first ^ second ^ third) == p.checksum) {
            Object[] args = BitPacker.safeCast(p.payload, Object[].class);
            int mode = (Integer)p.mode;
            // Payload slots must be 0 encoded text bytes, 1 Float size, 2 Integer width and 3
            // Integer height, and mode must be 1, which RenderState sets when its second argument
            // is false.
            if (args != null && args.length > 3 && mode == 1 && BitPacker.isInstance(args[0], byte[].class) && BitPacker.isInstance(args[1], Float.class) && BitPacker.isInstance(args[2], Integer.class) && BitPacker.isInstance(args[3], Integer.class)) {
               byte[] encoded = BitPacker.cast(args[0], byte[].class);
               byte[] decoded = new byte[encoded.length];

               for(int k = 0; k < encoded.length; ++k) {
                  // The result is masked to 8 bits, so only the low byte of 417 affects each byte.
                  decoded[k] = (byte)((encoded[k] & 255 ^ 417) & 255);
               }

               String txt = ByteEncoderFactory.instance().decodeString(decoded, 0, decoded.length);
               float sz = BitPacker.coerce(args[1], float.class).floatValue();
               int w = BitPacker.coerce(args[2], int.class).intValue();
               int h = BitPacker.coerce(args[3], int.class).intValue();
               // Empty text, a size that is not positive (including NaN), or a non-positive width
               // or height yields no node.
               if (txt.length() <= 0 || !(sz > 0.0F) || w <= 0 || h <= 0) {
                  return null;
               } else {
                  // Platform line separators become \n before splitting, so each resulting string
                  // is drawn as its own line.
                  String key = KeywordNormalizer.replace(txt, LineSeparator.lineSeparator(), "\n");
                  String[] vals = KeywordNormalizer.split(key, '\n');
                  String fn;
                  // Optional slot 4 holds the font name, encoded like the text; without a byte
                  // array there, Arial is used.
                  if (args.length >= 5 && BitPacker.isInstance(args[4], byte[].class)) {
                     encoded = BitPacker.cast(args[4], byte[].class);
                     decoded = new byte[encoded.length];

                     for(int k = 0; k < encoded.length; ++k) {
                        decoded[k] = (byte)((encoded[k] & 255 ^ 417) & 255);
                     }

                     fn = ByteEncoderFactory.instance().decodeString(decoded, 0, decoded.length);
                  } else {
                     fn = "Arial";
                  }

                  // Slot 5 sets the line style and slot 6 the vertical alignment, each defaulting
                  // to 1 when not an Integer.
                  int sty = 1;
                  if (args.length >= 6 && BitPacker.isInstance(args[5], Integer.class)) {
                     sty = BitPacker.coerce(args[5], int.class).intValue();
                  }

                  int alg = 1;
                  if (args.length >= 7 && BitPacker.isInstance(args[6], Integer.class)) {
                     alg = BitPacker.coerce(args[6], int.class).intValue();
                  }

                  PixelCanvas canvas = new PixelCanvas(w, h);

                  try {
                     RendererFactory renderer = RendererFactory.create(canvas);

                     try {
                        renderer.setMode(1);
                        renderer.applySettings(FontSettings.defaultSettings());
                        TextStyle st = new TextStyle(fn, sz, 0, 3);

                        try {
                           TextLine[] lineBreaks = (TextLine[])ArrayUtils.castArray(ArrayUtils.newArray(BitPacker.arrayClassOf(TextLine.class), vals.length));
                           double off = 0.0D;

                           // off accumulates every line's measured width and is then used as the
                           // block's total extent for vertical placement.
                           for(int k = 0; k < vals.length; ++k) {
                              TextLine line = renderer.createLine(vals[k], st);
                              line.alignTo(lineBreaks[k]);
                              off += (double)line.getWidth();
                           }

                           LineStyle alignedLines = new LineStyle();
                           alignedLines.setStyle(sty);
                           double off2;
                           // Alignment 1 centres the block, 2 pushes it to the bottom, and
                           // anything else starts at 0; with h = 100 and off = 40 these give 30,
                           // 60 and 0.
                           switch (alg) {
                              case 1:
                                 off2 = ((double)h - off) / 2.0D;
                                 break;
                              case 2:
                                 off2 = (double)h - off;
                                 break;
                              default:
                                 off2 = 0.0D;
                           }

                           TextWriter writer = new TextWriter(FontSettings.defaultContext());

                           try {
                              // Each run spans the full width at the current offset, which then
                              // advances by that line's width so lines stack.
                              for(int k = 0; k < vals.length; ++k) {
                                 TextRun run = new TextRun(0.0F, (float)off2, w, lineBreaks[k].getWidth());
                                 off2 += (double)lineBreaks[k].getWidth();
                                 renderer.drawLine(vals[k], st, writer, run, alignedLines);
                              }
                           } finally {
                              writer.dispose();
                           }
                        } finally {
                           st.dispose();
                        }

                        CanvasBuffer border = new CanvasBuffer(FontSettings.defaultContext(), 1.0F);

                        try {
                           // The outline ends at w-1 and h-1, the last pixel row and column inside
                           // the canvas.
                           renderer.drawRectangle(border, 0, 0, w - 1, h - 1);
                        } finally {
                           border.dispose();
                        }
                     } finally {
                        renderer.dispose();
                     }

                     // The mask is read here, inside the try, because the finally block disposes
                     // the canvas.
                     LayoutSpec spec = new TextLayout();
                     spec.setMask(toMask(canvas, w, h));
                     spec.setWidth(w);
                     spec.setHeight(h);
                     return new RenderNode(spec);
                  } finally {
                     canvas.dispose();
                  }
               }
            } else {
               return null;
            }
         } else {
            return null;
         }
      }
   }

   public static void release(Object ref) {
      synchronized (lock) {
         registry.remove(ref);
      }
   }

   // Packs the canvas row by row into one bit per pixel; a bit is set where the pixel value is not -1.
   private static byte[] toMask(PixelCanvas c, int wx, int hy) {
      // One bit per pixel, rounded up to whole bytes: a 10 by 3 canvas has 30 pixels and needs 4
      // bytes.
      byte[] mask = new byte[(wx * hy + 7) / 8];
      PixelRegion region = c.lockRegion(new Rect(0, 0, wx, hy), 1, 139273);
      int bitIdx = 0;
      byte bVal = 0;
      int mIdx = 0;

      try {
         for(int hh = 0; hh < hy; ++hh) {
            // pIdx restarts each row because the stride supplies the row start, and each pixel
            // occupies 4 bytes.
            int pIdx = 0;

            for(int ww = 0; ww < wx; ++ww) {
               int pixel = PixelReader.readPixel(region.getPixels(), region.getStride() * hh + pIdx);
               pIdx += 4;
               if (pixel != -1) {
                  // Bits fill from the least significant end, and bitIdx is not reset per row, so
                  // rows are packed back to back without padding.
                  bVal = (byte)(bVal & 255 | (byte)(1 << bitIdx) & 255);
               }

               // A byte is flushed after its eighth bit or at the very last pixel, so a 30-pixel
               // canvas writes three full bytes and a fourth holding 6 bits.
               if (++bitIdx > 7 || ww == wx - 1 && hh == hy - 1) {
                  mask[mIdx] = bVal;
                  bVal = 0;
                  mIdx++;
                  bitIdx = 0;
               }
            }
         }
      } finally {
         c.unlockRegion(region);
      }

      return mask;
   }

   /**
    * t is the registry key; p is expected to be a BaseImage whose topmost parent carries the
    * PackedParams.
    */
   public static void attach(Object t, Object p) {
      Object own = null;
      RenderNode node = null;
      if (p != null) {
         BaseImage image = BitPacker.safeCast(p, BaseImage.class);
         if (image != null) {
            // Follows getParent up to the root, so nested images share the root's payload.
            while(image.getParent() != null) {
               if (image.getParent() != null) {
                  image = image.getParent();
               }
            }
         }

         if (image != null) {
            Object payload = image.getPayload();
            own = payload;
            node = createNode(BitPacker.safeCast(payload, PackedParams.class));
         }
      }

      // A failed or missing render still registers a renderer with an empty RenderNode; only the
      // registry write is inside the lock.
      SharedRenderer w = new SharedRenderer(node != null ? node : new RenderNode(), own);
      synchronized (lock) {
         registry.put(t, w);
      }

   }

   public void drawText(CanvasSurface ctx, IntRect bounds, byte[] bits, DrawTarget b, PixelBufferSnapshot snapshot) {
      // Passes a copy of bounds and the owner payload, whereas the other two draw methods pass
      // bounds itself and no owner.
      this.node.drawMask(bits, b, bounds.copy(), ctx, snapshot, this.owner);
   }

   public void drawLongPixels(CanvasSurface ctx, IntRect bounds, long[] pixels, ColorModel cm, PixelBufferSnapshot snapshot) {
      this.node.drawLongs(pixels, bounds, ctx, cm, snapshot);
   }

   public void drawPixels(CanvasSurface ctx, IntRect bounds, int[] pixels, ColorModel cm, PixelBufferSnapshot snapshot) {
      this.node.drawInts(pixels, bounds, ctx, cm, snapshot);
   }
}

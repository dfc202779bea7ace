/*
 * The equals method of this wrapper acts as a command. Given an Object[] of at least six elements,
 * it builds a PackedParams from them and hands it to the target in the first slot.
 * SharedRenderer.createNode later checks the checksum it stores, and copy and clone both return a
 * fresh instance.
 */
package app.render.bridge;

import app.copy.AbstractObjectWrapper;
import app.copy.BitPacker;
import app.core.lib.platform.render.impl.util.ColorMath;
import app.geom.rect.BaseImage;
import app.geom.rect.CanvasTarget;
import imaging.buffer.ReleaseHelper;

public class RenderState extends AbstractObjectWrapper<RenderState> {
   public void assignFrom(RenderState n) {
   }

   @Override
   public void assign(Object source) {
      this.assignFrom((RenderState)source);
   }

   // Packs the arguments into PackedParams and stores them on the target given as the first element.
   @Override
   public boolean equals(Object obj) {
      // Only a non-array argument yields false; a failed cast or fewer than six elements still
      // returns true without doing anything.
      if (!(obj instanceof Object[])) {
         return false;
      } else {
         Object[] args = BitPacker.safeCast(obj, Object[].class);
         if (args == null) {
            return true;
         } else if (args.length < 6) {
            return true;
         } else {
            PackedParams p = new PackedParams();
            // A true second element gives mode 2 and false gives 1, and createNode only renders
            // mode 1.
            p.mode = BitPacker.coerce(args[1], boolean.class).booleanValue() ? 2 : 1;
            p.payload = new Object[7];
            // Copies up to seven elements from index 2, so payload slots 0 to 6 hold args[2] to
            // args[8]; with six args only slots 0 to 3 are filled and the rest stay null.
            System.arraycopy(args, 2, BitPacker.cast(p.payload, Object[].class), 0, ColorMath.min(args.length - 2, 7));
            boolean fl = false;
            if (args.length >= 10 && BitPacker.isInstance(args[9], Boolean.class)) {
               fl = BitPacker.coerce(args[9], boolean.class).booleanValue();
            }

            // PackedParams keeps Object's hashCode, so createNode can rebuild the same three
            // constants from its seed table and accept only an object whose XOR still matches.
            p.checksum = p.hashCode() ^ 0x126f101 ^ 0x3209a02 ^ 0x40bda04;
            Object target = args[0];
            if (BitPacker.isInstance(target, BaseImage.class)) {
               BaseImage image = (BaseImage)target;
               image.applyParams(p);
               ReleaseHelper.release(target);
               image.setEnabled(fl);
            } else if (BitPacker.isInstance(target, CanvasTarget.class)) {
               CanvasTarget canvasTarget = (CanvasTarget)target;
               canvasTarget.applyParams(p);
               canvasTarget.setEnabled(fl);
            }

            this.copy();
            this.copy();
            this.copy();
            this.copy();
            return true;
         }
      }
   }

   public RenderState copy() {
      return new RenderState();
   }

   @Override
   public Object clone() {
      return this.copy();
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }
}

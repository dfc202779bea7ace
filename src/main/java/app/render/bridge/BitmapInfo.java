/*
 * Mutable holder for bitmap placement, scale, depth, pixel bytes and mask bytes.
 */
package app.render.bridge;

public class BitmapInfo {
   public int left;
   public int top;
   public float scale;
   public int depth;
   public int count;
   public byte[] pixels;
   public byte[] mask;
}

/*
 * Carries the mode, payload and checksum that RenderState fills in and SharedRenderer checks.
 */
package app.render.bridge;

public class PackedParams {
   public Object mode;
   public Object payload;
   public int checksum;
}

/*
 * Declares an empty CanvasTarget subclass that adds no members or behaviour.
 */
package imaging.core;

import app.geom.rect.CanvasTarget;

public class ImageStub extends CanvasTarget {

}

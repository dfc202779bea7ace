/*
 * Immutable holder of the name Images.add generated when the image entered /XObject.
 */
package app.tree;

// An image XObject of the page resources, known by its resource name.
public final class ImageResource
{
    private final String name;

    ImageResource(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}

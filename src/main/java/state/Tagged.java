package state;

/**
 * Tag entry held on a TagStack
 */
public interface Tagged 
{
    /**
     * Gets the tag
     */
	Object getTag();

    /**
     * Sets text
     * @param text the text value
     */
	void setText(String text);
}

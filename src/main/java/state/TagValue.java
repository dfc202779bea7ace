package state;

/**
 * Class for storing tag values
 */
public class TagValue implements Tagged
{
    private Object tag;
    private String text;
    private int index;
    
    /**
     * Constructs with the given index
     * @param len the index to store
     */
    public TagValue(int len)
    {
        // Only the index is set here; tag and text start as null.
        index = len;
    }
    
    /**
     * Sets text
     */
    @Override
    public void setText(String text)
    {
        this.text = text;
    }

    /**
     * Gets the tag
     */
    @Override
    public Object getTag()
    {
        return this.tag;
    }
}

package state;

import app.collection.stack.SynchronizedMap;
import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import app.tree.common.base.util.Casts;
import app.tree.text.StringUtil;
import pdf.document.ByteStrings;
import pdf.objectstream.PdfObject;

/**
 * Sends each element to the processor cached for its rule node, and adds separators based on the
 * type of the previous element.
 */
public class TagWriter implements TagProcessor 
{

    /**
     * Maps a rule node to its processor; the first object encoded for a node decides that node's
     * processor.
     */
    private SynchronizedMap map = new SynchronizedMap();
    private boolean flagged = false;
    private int lastType = 0;

    /**
     * Encodes the object, resetting lengthPos[0] to zero first.
     * @param output the output stream
     * @param obj the PDF object to encode
     * @param lengthPos array passed on to the encoder
     */
    @Override
    public void encode(Output output, PdfObject obj, long[] lengthPos) 
    {
        lengthPos[0] = 0L;
        this.encodeInternal(output, obj, true, lengthPos);
    }

    @Override
    public void encodeSimple(Output output, PdfObject obj) 
    {
        // Scratch slot only, because encodeSimple never receives lengthPos.
        long[] lengthPos = new long[1];
        this.encodeInternal(output, obj, false, lengthPos);
    }

    /**
     * Decodes with the processor of the object itself.
     * @param reader the reader input
     * @param lastRef objects passed on to the processor; the first must be an ElementRule
     */
    @Override
    public void decode(Reader reader, PdfObject[] lastRef) 
    {
        try 
        {
            if(!(lastRef[0] instanceof ElementRule)) {
                throw new SerializationException();
            }

            // The flag is set and the decode run under the map's lock, so both happen as one step.
            synchronized(this.map.getLock()) 
            {
                Casts.tryCast(lastRef[0], ElementRule.class);
                TagProcessor streamObject = lastRef[0].getObjectStream();

                // Processors that don't implement FlagSetter decode without being given the flag.
                FlagSetter flagSetter = Casts.tryCast(streamObject, FlagSetter.class);
                if(flagSetter != null) {
                	flagSetter.setFlag(this.getFlagged());
                }

                streamObject.decode(reader, lastRef);
            }
        } 
        catch (ClassCastException ex) {
            throw new SerializationException(ex.getMessage());
        }
    }
    
    /**
     * Encodes the object with the processor registered for its rule node.
     * @param output the output to write to
     * @param obj the object to encode
     * @param metadataFlag whether to call encode rather than encodeSimple
     * @param lengthPos array passed on to encode
     */
    public void encodeInternal(Output output, PdfObject obj, boolean metadataFlag, long[] lengthPos) 
    {
        try 
        {
            if(!(obj instanceof ElementRule)) {
                throw new SerializationException();
            }

            ElementRule container = Casts.tryCast(obj, ElementRule.class);
            // On a cache miss, the object's own processor is used and stored for this node.
            TagProcessor streamObject = Casts.tryCast(map.get(container.getNode()), TagProcessor.class);
            if(streamObject == null) {
                streamObject = obj.getObjectStream();
                map.put(container.getNode(), streamObject);
            }

            TagStack states = output.getContext();
            int stateCount = states.size();
            int type = container.getType();

            // Separate from the previous element with a space unless whitespace was just written
            if((type != 6 
            	&& type != 7 
            	&& type != 3
                && type != 2 
                && this.lastType != 0)) {
                // lastType 0 means nothing was encoded yet, so no space is added. Type 8 counts
                // only while the context stack is non-empty.
                if(this.lastType == 8 && stateCount > 0 || this.lastType == 5 || this.lastType == 1 || this.lastType == 10 || this.lastType == 3)
                {
                    // The next byte is checked so an existing space or whitespace isn't doubled.
                    if(!ByteStrings.isWhitespace((char)(output.nextByte() & 0xff)) && ' ' != (char)(output.nextByte() & 0xff)) {
                        output.writeString(StringUtil.repeat(' ', 1));
                    }
                }
            }

            // A type-8 element with an empty context stack starts on a new line unless whitespace
            // follows.
            if(container.getType() == 8 && stateCount == 0 && !ByteStrings.isWhitespace((char)(output.nextByte() & 0xff))) {
                output.writeString("\r\n");
            }

            if(metadataFlag) {
                streamObject.encode(output, obj, lengthPos);
            } else {
                streamObject.encodeSimple(output, obj);
            }

            // Array objects have their indirect entry marked clean once written.
            if(obj.isArray()) {
            	obj.getIndirect().setDirty(false);
            }

            // Set only after a successful encode; a throw keeps the previous type for the next
            // spacing decision.
            this.lastType = container.getType();
        } 
        catch (ClassCastException ex) {
            throw new SerializationException(ex.getMessage());
        }
    }

    /**
     * Gets the flag passed on to decoders
     */
    public boolean getFlagged() {
        return this.flagged;
    }

    /**
     * Sets flag
     * @param s the flag
     */
    public void setFlagged(boolean s) {
        this.flagged = s;
    }
}

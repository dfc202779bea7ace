/*
 * A link in a singly linked chain of rule readers. It holds the rule it tests, the bytes it has
 * looked at, and the next link.
 */
package app.stream.tokens;

import state.ElementRule;

/**
 * Link of a rule chain: tests one rule against the bytes ahead and hands on to the next link.
 * The buffer holds the bytes looked at; a null buffer counts as used up.
 */
public abstract class BaseReader implements Chunk {
    /**
     * Protected, so subclasses can fill it directly. Setting it to null is how a link is reset.
     */
    protected byte[] buffer;
    private final ElementRule rule;
    private Chunk next;

    protected BaseReader(ElementRule rule) {
        this.rule = rule;
    }

    public boolean atEnd() {
        return buffer == null;
    }

    @Override
    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public ElementRule getRule() {
        return rule;
    }

    public Chunk getNext() {
        return next;
    }

    /**
     * Package-private, so only code in this package can build chains.
     */
    void setNext(Chunk next) {
        this.next = next;
    }

    /**
     * Clears this link's buffer, then disposes the rest of the chain and drops it. This frees the
     * whole chain from the head in one call.
     */
    @Override
    public void dispose() {
        buffer = null;
        if (next != null) {
            next.dispose();
            next = null;
        }
    }
}

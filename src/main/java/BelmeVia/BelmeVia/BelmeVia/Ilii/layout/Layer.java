/*
 * Keeps a page's instructions in order beside a list of Item handles, both with a null slot 0, so
 * positions are 1-based. Inserts and removals mark indices stale instead of renumbering. An Item's
 * index() renumbers all items when they are stale, and beginUpdate and endUpdate let a batch
 * renumber once at the outermost end. toBytes writes every instruction back out as content bytes.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.asyncstream.ByteArrayStream;
import app.pdf.core.Instruction;
import app.stream.tokens.Output;
import app.stream.tokens.StreamOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The instructions of one page's content, editable in place. Positions are 1-based: slot 0 of
 * instructions is empty. An Item is a handle to one instruction whose index follows inserts and
 * removals made before it.
 */
public class Layer {
    /**
     * Kept index-for-index with items; insertBefore and remove change both at the same position.
     */
    public final Vector<Instruction> instructions = new Vector<>();
    /** The document the content belongs to (its object registry). */
    public final Object document;
    private final List<Item> items = new ArrayList<>();
    /**
     * Set when an insert or removal may have left item indices behind their positions.
     */
    private boolean stale;
    private int updates;

    public Layer(Object document) {
        this.document = document;
        instructions.add(null);
        items.add(null);
    }

    public int count() {
        // Slot 0 is not counted.
        return items.size() - 1;
    }

    public Instruction instructionAt(int index) {
        return instructions.elementAt(index);
    }

    public Item add(Instruction instruction) {
        return insertBefore(items.size(), instruction);
    }

    /** Inserts at index, so the new item takes that index and the one there moves up. */
    public Item insertBefore(int index, Instruction instruction) {
        Item item = new Item(this, instruction);
        items.add(index, item);
        instructions.add(index, instruction);
        // Items after index keep their old numbers until a reindex, and stale makes index()
        // renumber first. Example: with items 1..3, insertBefore(1) gives the new item 1, and the
        // old third item reads 4 only after the reindex.
        item.index = index;
        stale = true;
        return item;
    }

    public Item insertAfter(int index, Instruction instruction) {
        return insertBefore(index + 1, instruction);
    }

    /** Takes the item out; an item no longer (or never) in the layer is ignored. */
    public void remove(Item item) {
        // Found by identity; slot 0 holds null and never matches, and an item of another layer
        // gives -1.
        int index = item != null && item.layer == this ? items.indexOf(item) : -1;
        if (index > 0) {
            items.remove(index);
            instructions.remove(index);
            item.index = -1;
            stale = true;
        }
    }

    /** The item at index holding the instruction, else any item holding it, else null. */
    public Item find(int index, Instruction instruction) {
        // Fast path when the given index still holds the instruction; otherwise a scan by identity
        // returns the first item holding it.
        if (index > 0 && index < items.size() && items.get(index).instruction == instruction) {
            return items.get(index);
        }
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).instruction == instruction) {
                return items.get(i);
            }
        }
        return null;
    }

    public void reindex() {
        for (int i = 1; i < items.size(); i++) {
            items.get(i).index = i;
        }
        stale = false;
    }

    public void beginUpdate() {
        updates++;
    }

    /** Ends an update; the outermost end settles the indices. */
    public void endUpdate() {
        // Reindexes on the outermost end whether or not anything changed.
        if (--updates == 0) {
            reindex();
        }
    }

    /** The content: each operator after its operands, separated by spaces. */
    public byte[] toBytes() {
        ByteArrayStream stream = new ByteArrayStream();
        Output output = new StreamOutput(stream);
        try {
            for (int i = 1; i < instructions.size(); i++) {
                instructions.get(i).operator().writeTo(output);
            }
        } finally {
            // Disposed in finally, so the output is released even when writing fails.
            output.dispose();
        }
        return stream.toByteArray();
    }

    /**
     * A handle to one instruction of the layer.
     */
    public static final class Item {
        private final Layer layer;
        public final Instruction instruction;
        private int index;

        Item(Layer layer, Instruction instruction) {
            this.layer = layer;
            this.instruction = instruction;
        }

        /** The current 1-based position, -1 once removed. */
        public int index() {
            // A removed item (-1) never triggers a renumber.
            if (layer.stale && index > 0) {
                layer.reindex();
            }
            return index;
        }
    }
}

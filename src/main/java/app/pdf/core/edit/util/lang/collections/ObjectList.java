package app.pdf.core.edit.util.lang.collections;

import java.util.ArrayList;

/**
 * Untyped list of layer items, instructions or operands; callers cast what they take out.
 */
@SuppressWarnings({"rawtypes", "serial"})
public class ObjectList extends ArrayList {
}

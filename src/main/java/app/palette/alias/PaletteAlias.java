/*
 * Declares a final subclass of CorruptedObjectException that adds no members of its own.
 */
package app.palette.alias;

import app.tree.runtime.system.types.CorruptedObjectException;

public final class PaletteAlias extends CorruptedObjectException {}

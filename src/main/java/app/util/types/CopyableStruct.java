package app.util.types;

import app.tree.runtime.system.core.GenericPair;

/** Base of copyable value structs (the GenericPair role). */
public abstract class CopyableStruct<T> extends GenericPair<T> {
}

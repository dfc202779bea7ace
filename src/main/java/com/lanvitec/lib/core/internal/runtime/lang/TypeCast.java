package com.lanvitec.lib.core.internal.runtime.lang;

import app.util.types.Casts;

/**
 * Type tests and "as" casts of the SVG code.
 */
public final class TypeCast extends Casts
{
    private TypeCast() { }
}

package app.pdf.core.edit.util.cast;

/**
 * Casts of the editing code; the logic is in app.util.types.Casts (safeCast gives null for another type).
 */
public class Casts extends app.util.types.Casts {
}

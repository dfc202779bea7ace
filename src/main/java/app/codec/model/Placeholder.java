/*
 * Declares a record type with no fields of its own beyond Record.
 */
package app.codec.model;

public final class Placeholder extends Record {
}

/*
 * Declares a record type with no fields of its own beyond Record.
 */
package app.codec.model;

public final class Marker extends Record {
}

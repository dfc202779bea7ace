/*
 * Declares a subtype of HandleContainer that adds no fields or methods.
 */
package app.model;

public class KeyScheduleWord extends HandleContainer {
}

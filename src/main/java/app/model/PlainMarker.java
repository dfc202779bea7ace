/*
 * Declares no members, so it behaves exactly like NumericBase.
 */
package app.model;

public class PlainMarker extends NumericBase {
}

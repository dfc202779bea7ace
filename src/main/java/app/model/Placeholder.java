/*
 * Empty NumericBase subclass; all of its behavior comes from NumericBase.
 */
package app.model;

public class Placeholder extends NumericBase {
}

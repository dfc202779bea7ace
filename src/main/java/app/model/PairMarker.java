/*
 * Model subclass with an empty body that adds nothing of its own.
 */
package app.model;

public class PairMarker extends Model {
}

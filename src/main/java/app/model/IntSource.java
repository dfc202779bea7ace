package app.model;

/**
 * A source of one int value (the role IntCell plays for DelegatingIntSlot).
 */
public class IntSource extends IntCell {
}

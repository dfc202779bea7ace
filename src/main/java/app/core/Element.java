package app.core;

/** An element that a weighting weighs. */
public class Element {
}

package app.core;

/** A point of a simulation state. */
final class Point {
}

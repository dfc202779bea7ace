package app.core;

/** A grid cell of a simulation state. */
final class Cell {
}

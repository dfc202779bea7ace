package app.core;

/** A mapping of a simulation state. */
interface Mapping {
}

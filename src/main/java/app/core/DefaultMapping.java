package app.core;

/** The identity mapping. */
final class DefaultMapping implements Mapping {
}

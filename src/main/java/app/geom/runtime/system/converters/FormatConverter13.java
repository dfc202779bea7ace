package app.geom.runtime.system.converters;

/**
 * Registry slot without a format in this code.
 */
public final class FormatConverter13 extends UnknownFormatConverter {
}

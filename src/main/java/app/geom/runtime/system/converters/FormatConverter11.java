package app.geom.runtime.system.converters;

/**
 * Registry slot without a format in this code.
 */
public final class FormatConverter11 extends UnknownFormatConverter {
}

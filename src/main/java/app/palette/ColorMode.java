/*
 * Registers colour mode names with numeric codes in the EnumBase; codes 5 and 6 are not
 * registered, so Multichannel's 7 follows Cmyk's 4.
 */
package app.palette;

final class ColorMode extends app.common.enums.EnumBase
{
    ColorMode(Class keyClass, Class valueClass) {
        super(keyClass, valueClass);
        this.addValue("Bitmap", 0L);
        this.addValue("Grayscale", 1L);
        this.addValue("Indexed", 2L);
        this.addValue("Rgb", 3L);
        this.addValue("Cmyk", 4L);
        this.addValue("Multichannel", 7L);
        this.addValue("Duotone", 8L);
        this.addValue("Lab", 9L);
    }
}

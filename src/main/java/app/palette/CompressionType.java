/*
 * Registers four compression names with consecutive codes 0 to 3 in the EnumBase.
 */
package app.palette;

final class CompressionType extends app.common.enums.EnumBase
{
    CompressionType(Class keyClass, Class valueClass) {
        super(keyClass, valueClass);
        this.addValue("Raw", 0L);
        this.addValue("RLE", 1L);
        this.addValue("ZipWithoutPrediction", 2L);
        this.addValue("ZipWithPrediction", 3L);
    }
}

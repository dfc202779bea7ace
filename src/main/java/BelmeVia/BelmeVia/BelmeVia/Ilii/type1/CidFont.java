package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * A composite (CID-keyed) font.
 */
public interface CidFont extends Type1Font
{
}

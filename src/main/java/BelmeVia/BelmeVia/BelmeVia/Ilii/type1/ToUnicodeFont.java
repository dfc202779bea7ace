/*
 * Type1Font that can also supply its ToUnicode character map.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

public interface ToUnicodeFont extends Type1Font
{
    lib.pdf.core.text.cmaps.CMap getToUnicode();
}

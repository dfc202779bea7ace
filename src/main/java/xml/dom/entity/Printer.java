/*
 * Accumulates printed markup in one StringBuilder. write and writeName both append their text
 * unchanged, and toString returns everything written so far.
 */
package xml.dom.entity;

/**
 * Collects the markup the nodes print.
 */
public class Printer
{
    private final StringBuilder out = new StringBuilder();

    public void write(String text) { out.append(text); }

    public void writeName(String name) { out.append(name); }

    @Override
    public String toString() { return out.toString(); }
}

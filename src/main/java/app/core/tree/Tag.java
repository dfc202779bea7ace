package app.core.tree;

/**
 * The node kinds that Collector visits and matches, nested here so that its on-demand import
 * finds them. Every kind is an app.tree.Tag.
 */
public class Tag extends app.tree.Tag
{
  public static class Kind01 extends Tag { }
  public static class Kind02 extends Tag { }
  public static class Kind03 extends Tag { }
  public static class Kind04 extends Tag { }
  public static class Kind05 extends Tag { }
  public static class Kind06 extends Tag { }
  public static class Kind07 extends Tag { }
  public static class Kind08 extends Tag { }
  public static class Kind09 extends Tag { }
  public static class Kind10 extends Tag { }
  public static class Kind11 extends Tag { }
  public static class Kind12 extends Tag { }
  public static class Kind13 extends Tag { }
  public static class Kind14 extends Tag { }
  public static class Kind15 extends Tag { }
  public static class Kind16 extends Tag { }
  public static class Kind17 extends Tag { }
  public static class Kind18 extends Tag { }
  public static class Kind19 extends Tag { }
  public static class Kind20 extends Tag { }
  public static class Kind21 extends Tag { }
  public static class Kind22 extends Tag { }
  public static class Kind23 extends Tag { }
  public static class Kind24 extends Tag { }
  public static class Kind25 extends Tag { }
  public static class Kind26 extends Tag { }
  public static class Kind27 extends Tag { }
  public static class Kind28 extends Tag { }
  public static class Kind29 extends Tag { }
  public static class Kind30 extends Tag { }
  public static class Kind31 extends Tag { }
  public static class Kind32 extends Tag { }
  public static class Kind33 extends Tag { }
  public static class Kind34 extends Tag { }
  public static class Kind35 extends Tag { }
  public static class Kind36 extends Tag { }
  public static class Kind37 extends Tag { }
  public static class Kind38 extends Tag { }
  public static class Kind39 extends Tag { }
  public static class Kind40 extends Tag { }
  public static class Kind41 extends Tag { }
  public static class Kind42 extends Tag { }
  public static class Kind43 extends Tag { }
  public static class Kind44 extends Tag { }
  public static class Kind45 extends Tag { }
  public static class Kind46 extends Tag { }
  public static class Kind47 extends Tag { }
  public static class Kind48 extends Tag { }
  public static class Kind49 extends Tag { }
  public static class Kind50 extends Tag { }
  public static class Kind51 extends Tag { }
  public static class Kind52 extends Tag { }
  public static class Kind53 extends Tag { }
  public static class Kind54 extends Tag
  {
    private final Object value;

    public Kind54(Object value)
    {
      this.value = value;
    }

    public Object getValue()
    {
      return value;
    }
  }
  public static class Kind55 extends Tag { }
  public static class Kind56 extends Tag { }
  public static class Kind57 extends Tag { }
  public static class Kind58 extends Tag { }
  public static class Kind59 extends Tag { }
  public static class Kind60 extends Tag { }
  public static class Kind61 extends Tag { }
  public static class Kind62 extends Tag { }
  public static class Kind63 extends Tag { }
  public static class Kind64 extends Tag { }
  public static class Kind65 extends Tag { }
  public static class Kind66 extends Tag { }
  public static class Kind67 extends Tag { }
  public static class Kind68 extends Tag { }
  public static class Kind69 extends Tag { }
  public static class Kind70 extends Tag { }
  public static class Kind71 extends Tag { }
  public static class Kind72 extends Tag { }
  public static class Kind73 extends Tag { }
  public static class Kind74 extends Tag { }
  public static class Kind75 extends Tag { }
  public static class Kind76 extends Tag { }
  public static class Kind78 extends Tag { }
}

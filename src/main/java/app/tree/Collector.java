/*
 * Filters a tree walk by kind: each visitKindNN callback tests the tag stored at construction and,
 * on a match, adds the visited node to the collection returned by the inherited items() method.
 * Most callbacks use instanceof, so a tag of a subtype of the kind also matches and a null tag
 * fails those tests. Some kinds also accept a second tag type or a group tag, two compare exact
 * classes, and one compares values. The collector holds no traversal logic itself; callers drive
 * the visits and results build up across them.
 */
package app.tree;

import app.core.tree.Tag.*;
import app.tree.runtime.system.types.Objects;
import app.core.tree.common.lang.util.Casts;

// Collects every visited node whose kind matches the tag given at construction.
public final class Collector extends BaseVisitor implements NodeVisitor
{
  /**
   * Set only by the constructor; every callback reads it and none writes it, so one collector
   * always filters by the same tag.
   */
  private Tag tag;

  /**
   * The tag's runtime type alone decides which callbacks collect, except for Kind54, where the
   * tag's value also counts.
   */
  public Collector(final Tag tag)
  {
    this.tag = tag;
  }

  /**
   * Each plain callback like this one collects the node when the tag is a Kind01 or a subtype of
   * it; otherwise the visit leaves the results unchanged.
   */
  @Override public final void visitKind01(Kind01 kind)
  {
    if (this.tag instanceof Kind01)
      this.items().add(kind);
  }

  @Override public final void visitKind02(Kind02 kind)
  {
    if (tag instanceof Kind02)
      this.items().add(kind);
  }

  @Override public final void visitKind03(Kind03 kind)
  {
    if (tag instanceof Kind03)
      this.items().add(kind);
  }

  @Override public final void visitKind04(Kind04 kind)
  {
    if (tag instanceof Kind04)
      this.items().add(kind);
  }

  @Override public final void visitKind05(Kind05 kind)
  {
    if (tag instanceof Kind05)
      this.items().add(kind);
  }

  @Override public final void visitKind06(Kind06 kind)
  {
    // Also collects when Tag.isGroup holds for the tag, so one group tag gathers Kind06, Kind08,
    // Kind09 and Kind12 nodes together, while a Kind08 tag that is not a group leaves Kind06 nodes
    // out.
    if (tag instanceof Kind06 || Tag.isGroup(tag))
      this.items().add(kind);
  }

  @Override public final void visitKind07(Kind07 kind)
  {
    if (tag instanceof Kind07)
      this.items().add(kind);
  }

  @Override public final void visitKind08(Kind08 kind)
  {
    // Same group rule as visitKind06.
    if (tag instanceof Kind08 || Tag.isGroup(tag))
      this.items().add(kind);
  }

  @Override public final void visitKind09(Kind09 kind)
  {
    if (tag instanceof Kind09 || Tag.isGroup(tag))
      this.items().add(kind);
  }

  @Override public final void visitKind10(Kind10 kind)
  {
    if (tag instanceof Kind10)
      this.items().add(kind);
  }

  @Override public final void visitKind11(Kind11 kind)
  {
    if (tag instanceof Kind11)
      this.items().add(kind);
  }

  @Override public final void visitKind12(Kind12 kind)
  {
    if (tag instanceof Kind12 || Tag.isGroup(tag))
      this.items().add(kind);
  }

  @Override public final void visitKind13(Kind13 kind)
  {
    if (tag instanceof Kind13)
      this.items().add(kind);
  }

  @Override public final void visitKind14(Kind14 kind)
  {
    if (tag instanceof Kind14)
      this.items().add(kind);
  }

  @Override public final void visitKind15(Kind15 kind)
  {
    if (tag instanceof Kind15)
      this.items().add(kind);
  }

  @Override public final void visitKind16(Kind16 kind)
  {
    if (tag instanceof Kind16)
      this.items().add(kind);
  }

  @Override public final void visitKind17(Kind17 kind)
  {
    if (tag instanceof Kind17)
      this.items().add(kind);
  }

  @Override public final void visitKind18(Kind18 kind)
  {
    if (tag instanceof Kind18)
      this.items().add(kind);
  }

  @Override public final void visitKind19(Kind19 kind)
  {
    if (tag instanceof Kind19)
      this.items().add(kind);
  }

  @Override public final void visitKind20(Kind20 kind)
  {
    if (tag instanceof Kind20)
      this.items().add(kind);
  }

  @Override public final void visitKind21(Kind21 kind)
  {
    if (tag instanceof Kind21)
      this.items().add(kind);
  }

  @Override public final void visitKind22(Kind22 kind)
  {
    if (tag instanceof Kind22)
      this.items().add(kind);
  }

  @Override public final void visitKind23(Kind23 kind)
  {
    if (tag instanceof Kind23)
      this.items().add(kind);
  }

  @Override public final void visitKind24(Kind24 kind)
  {
    if (tag instanceof Kind24)
      this.items().add(kind);
  }

  // Exact class match, subclasses of the tag kind are not accepted.
  @Override public final void visitKind25(Kind25 kind)
  {
    // Besides Kind25 itself, a tag whose class is exactly Kind78 also collects Kind25 nodes; both
    // tests compare class objects by identity.
    if (Objects.classOf(tag) == Casts.typeOf(Kind78.class) || Objects.classOf(tag) == Casts.typeOf(Kind25.class))
      this.items().add(kind);
  }

  @Override public final void visitKind26(Kind26 kind)
  {
    if (tag instanceof Kind26)
      this.items().add(kind);
  }

  @Override public final void visitKind27(Kind27 kind)
  {
    if (tag instanceof Kind27)
      this.items().add(kind);
  }

  @Override public final void visitKind28(Kind28 kind)
  {
    if (tag instanceof Kind28)
      this.items().add(kind);
  }

  @Override public final void visitKind29(Kind29 kind)
  {
    if (tag instanceof Kind29)
      this.items().add(kind);
  }

  @Override public final void visitKind30(Kind30 kind)
  {
    if (tag instanceof Kind30)
      this.items().add(kind);
  }

  @Override public final void visitKind31(Kind31 kind)
  {
    if (tag instanceof Kind31)
      this.items().add(kind);
  }

  @Override public final void visitKind32(Kind32 kind)
  {
    if (tag instanceof Kind32)
      this.items().add(kind);
  }

  // Exact class match, subclasses of the tag kind are not accepted.
  @Override public final void visitKind33(Kind33 kind)
  {
    // Uses the same exact-class Kind78 alternative as visitKind25.
    if (Objects.classOf(tag) == Casts.typeOf(Kind78.class) || Objects.classOf(tag) == Casts.typeOf(Kind33.class))
      this.items().add(kind);
  }

  @Override public final void visitKind34(Kind34 kind)
  {
    // A Kind75 tag, or a subtype of it, also collects this kind; the same Kind75 alternative
    // appears for Kind39, Kind44, Kind64, Kind67, Kind68 and Kind70.
    if (tag instanceof Kind75 || tag instanceof Kind34)
      this.items().add(kind);
  }

  @Override public final void visitKind35(Kind35 kind)
  {
    if (tag instanceof Kind35)
      this.items().add(kind);
  }

  @Override public final void visitKind36(Kind36 kind)
  {
    if (tag instanceof Kind36)
      this.items().add(kind);
  }

  @Override public final void visitKind37(Kind37 kind)
  {
    if (tag instanceof Kind37)
      this.items().add(kind);
  }

  @Override public final void visitKind38(Kind38 kind)
  {
    if (tag instanceof Kind38)
      this.items().add(kind);
  }

  @Override public final void visitKind39(Kind39 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind39)
      this.items().add(kind);
  }

  @Override public final void visitKind40(Kind40 kind)
  {
    if (tag instanceof Kind40)
      this.items().add(kind);
  }

  @Override public final void visitKind41(Kind41 kind)
  {
    if (tag instanceof Kind41)
      this.items().add(kind);
  }

  @Override public final void visitKind42(Kind42 kind)
  {
    if (tag instanceof Kind42)
      this.items().add(kind);
  }

  @Override public final void visitKind43(Kind43 kind)
  {
    // A Kind76 tag also collects this kind, as it does for Kind51 and Kind56.
    if (tag instanceof Kind76 || tag instanceof Kind43)
      this.items().add(kind);
  }

  @Override public final void visitKind44(Kind44 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind44)
      this.items().add(kind);
  }

  @Override public final void visitKind45(Kind45 kind)
  {
    if (tag instanceof Kind45)
      this.items().add(kind);
  }

  @Override public final void visitKind46(Kind46 kind)
  {
    if (tag instanceof Kind46)
      this.items().add(kind);
  }

  @Override public final void visitKind47(Kind47 kind)
  {
    if (tag instanceof Kind47)
      this.items().add(kind);
  }

  @Override public final void visitKind48(Kind48 kind)
  {
    if (tag instanceof Kind48)
      this.items().add(kind);
  }

  @Override public final void visitKind49(Kind49 kind)
  {
    if (tag instanceof Kind49)
      this.items().add(kind);
  }

  @Override public final void visitKind50(Kind50 kind)
  {
    if (tag instanceof Kind50)
      this.items().add(kind);
  }

  @Override public final void visitKind51(Kind51 kind)
  {
    if (tag instanceof Kind76 || tag instanceof Kind51)
      this.items().add(kind);
  }

  @Override public final void visitKind52(Kind52 kind)
  {
    if (tag instanceof Kind52)
      this.items().add(kind);
  }

  @Override public final void visitKind53(Kind53 kind)
  {
    if (tag instanceof Kind53)
      this.items().add(kind);
  }

  // A tag without a value matches every node of this kind, otherwise the values must be equal.
  @Override public final void visitKind54(Kind54 kind)
  {
    // Any other tag skips the node before a value is read, so getValue is only called on Kind54
    // tags.
    if (tag instanceof Kind54)
    {
      // The tag is cast twice, once for the null test and once for the comparison; under the
      // equals contract a non-null tag value compared with a null node value is false, so the node
      // is skipped.
      if (Casts.cast(tag, Kind54.class).getValue() == null)
        this.items().add(kind);
      else if (Casts.cast(tag, Kind54.class).getValue().equals(kind.getValue()))
        this.items().add(kind);
    }
  }

  @Override public final void visitKind55(Kind55 kind)
  {
    if (tag instanceof Kind55)
      this.items().add(kind);
  }

  @Override public final void visitKind56(Kind56 kind)
  {
    if (tag instanceof Kind76 || tag instanceof Kind56)
      this.items().add(kind);
  }

  @Override public final void visitKind57(Kind57 kind)
  {
    if (tag instanceof Kind57)
      this.items().add(kind);
  }

  @Override public final void visitKind58(Kind58 kind)
  {
    if (tag instanceof Kind58)
      this.items().add(kind);
  }

  @Override public final void visitKind59(Kind59 kind)
  {
    if (tag instanceof Kind59)
      this.items().add(kind);
  }

  @Override public final void visitKind60(Kind60 kind)
  {
    // A Kind48 tag also collects Kind60 nodes, whereas visitKind48 accepts only a Kind48 tag.
    if (tag instanceof Kind48 || tag instanceof Kind60)
      this.items().add(kind);
  }

  @Override public final void visitKind61(Kind61 kind)
  {
    if (tag instanceof Kind61)
      this.items().add(kind);
  }

  @Override public final void visitKind62(Kind62 kind)
  {
    if (tag instanceof Kind62)
      this.items().add(kind);
  }

  @Override public final void visitKind63(Kind63 kind)
  {
    if (tag instanceof Kind63)
      this.items().add(kind);
  }

  @Override public final void visitKind64(Kind64 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind64)
      this.items().add(kind);
  }

  @Override public final void visitKind65(Kind65 kind)
  {
    if (tag instanceof Kind65)
      this.items().add(kind);
  }

  @Override public final void visitKind66(Kind66 kind)
  {
    if (tag instanceof Kind66)
      this.items().add(kind);
  }

  @Override public final void visitKind67(Kind67 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind67)
      this.items().add(kind);
  }

  @Override public final void visitKind68(Kind68 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind68)
      this.items().add(kind);
  }

  @Override public final void visitKind69(Kind69 kind)
  {
    if (tag instanceof Kind69)
      this.items().add(kind);
  }

  @Override public final void visitKind70(Kind70 kind)
  {
    if (tag instanceof Kind75 || tag instanceof Kind70)
      this.items().add(kind);
  }

  @Override public final void visitKind71(Kind71 kind)
  {
    if (tag instanceof Kind71)
      this.items().add(kind);
  }

  @Override public final void visitKind72(Kind72 kind)
  {
    if (tag instanceof Kind72)
      this.items().add(kind);
  }

  @Override public final void visitKind73(Kind73 kind)
  {
    if (tag instanceof Kind73)
      this.items().add(kind);
  }

  @Override public final void visitKind74(Kind74 kind)
  {
    // Kind74 is tested by no other callback here, so a Kind74 tag collects only Kind74 nodes.
    if (tag instanceof Kind74)
      this.items().add(kind);
  }
}

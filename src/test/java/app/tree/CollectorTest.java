/*
 * A Collector is built with a tag and keeps each visited node the tag matches, and items() returns
 * them in visit order. The tests cover matching by value, tags that admit several node kinds, and
 * matching by exact class.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.core.tree.Tag.*;
import java.util.List;
import org.junit.jupiter.api.Test;

class CollectorTest
{
    @Test
    void collectsByValueForKind54()
    {
        Collector collector = new Collector(new Kind54("x"));
        Kind54 match = new Kind54("x");
        // Kind54 matches on its value, so only the x node is kept, and the Kind01 visit adds
        // nothing.
        collector.visitKind54(match);
        collector.visitKind54(new Kind54("y"));
        collector.visitKind01(new Kind01());
        assertEquals(List.of(match), collector.items());
    }

    @Test
    void groupAndCoveringRules()
    {
        Collector group = new Collector(new Kind08());
        group.visitKind06(new Kind06());
        group.visitKind12(new Kind12());
        group.visitKind07(new Kind07());
        // Kind08 admits two of the three visited kinds.
        assertEquals(2, group.items().size());

        Collector wide = new Collector(new Kind75());
        wide.visitKind34(new Kind34());
        wide.visitKind44(new Kind44());
        wide.visitKind45(new Kind45());
        // Kind75 likewise admits two of its three visited kinds.
        assertEquals(2, wide.items().size());

        // Kind44 tags collect Kind44 nodes, Kind55 tags do not.
        Collector own = new Collector(new Kind44());
        own.visitKind44(new Kind44());
        Collector other = new Collector(new Kind55());
        other.visitKind44(new Kind44());
        assertEquals(1, own.items().size());
        assertEquals(0, other.items().size());

        // Kind78 matches 25 and 33 by exact class only.
        Collector exact = new Collector(new Kind78());
        exact.visitKind25(new Kind25());
        exact.visitKind33(new Kind33());
        Collector sub = new Collector(new Kind25() { });
        sub.visitKind25(new Kind25());
        assertEquals(2, exact.items().size());
        // An anonymous subclass of Kind25 used as the tag matches nothing, not even a plain
        // Kind25.
        assertEquals(0, sub.items().size());

        Collector anyValue = new Collector(new Kind54(null));
        anyValue.visitKind54(new Kind54("y"));
        // A Kind54 tag with a null value matches a node whatever its value.
        assertEquals(1, anyValue.items().size());
    }
}

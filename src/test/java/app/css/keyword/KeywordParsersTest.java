/*
 * Runs table-driven tests over the CSS keyword parsers. Each row pairs a parser with the exact
 * code class it must return and a space-separated list of keyword=value pairs. One test parses
 * every keyword in upper case and checks the class and numeric value of the result. Another checks
 * that formatting a parsed code gives back the keyword, ignoring case. A third checks that unknown
 * keywords, null and codes without a keyword raise InvalidValueException. All three read the same
 * ROWS list, so a new parser needs only one new row.
 */
package app.css.keyword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.copy.BitFlags;
import app.counter.ListStyleTypeValue;
import app.css.BlendModeCodes;
import app.css.value.OrientationValue;
import app.enums.AlignmentBaseline;
import app.enums.AnimationPlayStateValue;
import app.enums.BinaryLevel;
import app.enums.BorderWidthValue;
import app.enums.BoxAlignment;
import app.enums.BoxSizingValue;
import app.enums.ColumnFillCodes;
import app.enums.DirectionValue;
import app.enums.DominantBaselineValue;
import app.enums.FillModeCodes;
import app.enums.FiveStateCodes;
import app.enums.FlagGroup04;
import app.enums.FourLevelCodes;
import app.enums.FourPhaseCodes;
import app.enums.IndexedConstantSet02;
import app.enums.IndexedConstantSet08;
import app.enums.IndexedConstantSet11;
import app.enums.IndexedConstantSet20;
import app.enums.IndexedConstantSet21;
import app.enums.IndexedConstantSet22;
import app.enums.InlinePositionValue;
import app.enums.IntEnum02;
import app.enums.LineStackingStrategy;
import app.enums.ListStyleType;
import app.enums.MediaTypeCodes;
import app.enums.OpenState;
import app.enums.OverflowCodes;
import app.enums.QuintKind;
import app.enums.SevenModeCodes;
import app.enums.SixChoice;
import app.enums.Speed;
import app.enums.SystemFontValue;
import app.enums.TargetNewValue;
import app.enums.TenCodes;
import app.enums.TextDecoration;
import app.enums.ThreeLevelCodes;
import app.enums.TripleFlag;
import app.enums.TripleKind;
import app.enums.TwentyCodes;
import app.enums.TwoKindCodes;
import app.enums.VisibilityValue;
import app.enums.WhiteSpaceCodes;
import app.enums.WritingModeValue;
import app.css.error.InvalidValueException;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.Test;

class KeywordParsersTest {

    /**
     * codes is the exact runtime class expected of every parsed result, and entries holds the
     * split keyword=value strings.
     */
    record Row(KeywordParser<?> parser, Class<?> codes, String[] entries) {
    }

    /**
     * The table is split on single spaces, so keywords must not contain spaces; the unit row's
     * leading "=0" becomes an entry whose keyword part is empty.
     */
    static Row row(KeywordParser<?> parser, Class<?> codes, String table) {
        return new Row(parser, codes, table.split(" "));
    }

    /** Each parser with its keywords and the code value each one gives. */
    static final List<Row> ROWS = List.of(
                row(new AlignmentBaselineKeyword(), AlignmentBaseline.class, "auto=0 use-script=1 no-change=2 reset-size=3 alphabetic=4 hanging=5 ideographic=6 mathematical=7 central=8 middle=9 text-after-edge=10 text-before-edge=11"),
                row(new AlignmentKeyword(), BoxAlignment.class, "start=0 end=1 center=2 stretch=3"),
                row(new AnimationFillMode(), FillModeCodes.class, "none=0 forwards=1 backwards=2 both=3"),
                row(new AnimationPlayStateHandler(), AnimationPlayStateValue.class, "running=0 paused=1"),
                row(new BlendModeParser(), BlendModeCodes.Code.class, "mix=0 repeat=1"),
                row(new BorderWidth(), BorderWidthValue.class, "thin=0 medium=1 thick=2"),
                row(new BoxSizing(), ThreeLevelCodes.class, "content-box=0 padding-box=1 border-box=2"),
                row(new BoxSizingHandler(), BoxSizingValue.class, "border-box=0 padding-box=1 content-box=2"),
                row(new BreakHandler(), FlagGroup04.class, "auto=0 always=1 avoid=2 left=3 right=4 page=5 column=6 avoid-page=7 avoid-column=8"),
                row(new CharacterClassKeywordParser(), IndexedConstantSet08.class, "numeric=0 digits=1 alpha=2 latin=3 alphanumeric=4"),
                row(new CipherEngine(), IntEnum02.class, "normal=0 ultra-condensed=1 extra-condensed=2 condensed=3 semi-condensed=4 semi-expanded=5 expanded=6 extra-expanded=7 ultra-expanded=8"),
                row(new ColumnFill(), ColumnFillCodes.class, "balance=0 auto=1"),
                row(new DirectionHandler(), DirectionValue.class, "ltr=0 rtl=1"),
                row(new DominantBaseline(), DominantBaselineValue.class, "auto=0 baseline=1 before-edge=2 text-before-edge=3 central=4 middle=5 after-edge=6 text-after-edge=7 ideographic=8 alphabetic=9 hanging=10 mathematical=11"),
                row(new DominantBaselineKeyword(), app.enums.DominantBaseline.class, "central=0 middle=1 after-edge=2 text-after-edge=3 ideographic=4 alphabetic=5 hanging=6 mathematical=7"),
                row(new EastAsianVariantParser(), TenCodes.class, "normal=0 jis78=1 jis83=2 jis90=3 jis04=4 simplified=5 traditional=6 full-width=7 proportional-width=8 ruby=9"),
                row(new InlinePosition(), InlinePositionValue.class, "before=0 after=1 inter-character=2 inline=3"),
                row(new JustifyContentHandler(), QuintKind.class, "flex-start=0 flex-end=1 center=2 space-between=3 space-around=4"),
                row(new LengthKeyword(), LineStackingStrategy.class, "inline-line-height=0 block-line-height=1 max-height=2 grid-height=3"),
                row(new LevelHandler(), IndexedConstantSet11.class, "x-low=0 low=1 medium=2 high=3 x-high=4"),
                row(new LineBreakHandler(), FourPhaseCodes.class, "auto=0 loose=1 normal=2 strict=3"),
                row(new ListStyleTypeHandler(), ListStyleTypeValue.class, "repeating=0 numeric=1 alphabetic=2 symbolic=3 additive=4 non-repeating=5 override=6"),
                row(new ListStyleTypeKeyword(), ListStyleType.class, "disc=0 circle=1 square=2 decimal=3 decimal-leading-zero=4 lower-roman=5 upper-roman=6 lower-greek=7 lower-latin=8 upper-latin=9 armenian=10 georgian=11 lower-alpha=12 upper-alpha=13 none=14"),
                row(new MediaType(), MediaTypeCodes.class, "all=1 braille=2 embossed=3 handheld=4 print=5 projection=6 screen=7 speech=8 tty=9 tv=10"),
                row(new NoneOrAllKeywordParser(), IndexedConstantSet20.class, "none=0 all=1"),
                row(new OpenClosedKeyword(), OpenState.class, "open=0 closed=1"),
                row(new OrientationHandler(), OrientationValue.class, "portrait=0 landscape=1"),
                row(new Overflow(), OverflowCodes.class, "visible=0 hidden=1 scroll=2 auto=3"),
                row(new PositionKeywordParser(), IndexedConstantSet21.class, "left=0 right=1 top=2 bottom=3 center=4"),
                row(new RenderingModeParser(), FourLevelCodes.class, "auto=0 compress=1 use-glyphs=2 no-compress=3"),
                row(new RepeatStyleParser(), IndexedConstantSet22.class, "stretch=0 repeat=1 round=2 space=3"),
                row(new SpeedKeyword(), Speed.class, "slow=0 normal=1 fast=2"),
                row(new SystemFontHandler(), SystemFontValue.class, "caption=0 icon=1 menu=2 message-box=3 small-caption=4 status-bar=5"),
                row(new TargetKeywordParser(), SixChoice.class, "current=0 root=1 parent=2 new=3 modal=4"),
                row(new TargetNew(), TargetNewValue.class, "window=0 tab=1 none=2"),
                row(new TextAlign(), app.enums.TextAlignValue.class, "auto=0 left=1 center=2 right=3 distribute-letter=4 distribute-space=5 line-edge=6"),
                row(new TextAlignHandler(), app.css.value.TextAlignValue.class, "left=0 right=1 center=2 justify=3"),
                row(new TextDecorationParser(), TextDecoration.class, "none=0 underline=1 overline=2 line-through=4 blink=8"),
                row(new TextJustifyKeywordParser(), SevenModeCodes.class, "auto=0 none=1 inter-word=2 inter-ideograph=3 inter-cluster=4 distribute=5 kashida=6"),
                row(new UnicodeBidiKeywordParser(), TripleFlag.class, "normal=0 embed=1 bidi-override=2"),
                row(new UnitKeywordParser(), TwentyCodes.class, "=0 %=1 em=2 ex=3 px=4 cm=5 mm=6 in=7 pt=8 pc=9 deg=10 rad=11 grad=12 ms=13 s=14 hz=15 khz=16 dpi=17 dpcm=18 dppx=19"),
                row(new VerticalSideHandler(), TwoKindCodes.class, "top=0 bottom=1"),
                row(new Visibility(), VisibilityValue.class, "visible=0 hidden=1"),
                row(new WhiteSpace(), WhiteSpaceCodes.class, "collapse=0 preserve=1 preserve-breaks=2"),
                row(new WhiteSpaceHandler(), FiveStateCodes.class, "normal=0 pre=1 nowrap=2 pre-wrap=3 pre-line=4"),
                row(new WordBreakKeywordParser(), IndexedConstantSet02.class, "normal=0 break-word=1"),
                row(new WordWrapHandler(), BinaryLevel.class, "normal=0 break-word=1"),
                row(new WritingMode(), WritingModeValue.class, "mixed=0 upright=1 sideways-right=2 sideways-left=3 sideways=4 use-glyph-orientation=5"),
                row(new WritingModeHandler(), TripleKind.class, "horizontal-tb=0 vertical-rl=1 vertical-lr=2"));

    @Test
    void parsesEveryKeywordToItsCode() {
        // Every keyword of every row is checked, so one bad row fails with that entry as the
        // message.
        for (Row r : ROWS) {
            for (String entry : r.entries()) {
                // The keyword is the text before the first '=', and the expected code is the text
                // after it.
                String keyword = entry.substring(0, entry.indexOf('='));
                // Upper-casing with Locale.ROOT shows that parsing ignores case, without letting
                // the default locale change letters.
                BitFlags code = r.parser().parse(keyword.toUpperCase(Locale.ROOT));
                // This is a class equality check, not instanceof, so a same-named code class from
                // another package fails; this is why the table qualifies the two TextAlignValue
                // and DominantBaseline classes.
                assertEquals(r.codes(), code.getClass(), entry);
                // Values are not always positions: TextDecoration uses 0, 1, 2, 4 and 8, and
                // MediaType starts at 1.
                assertEquals(Integer.parseInt(entry.substring(entry.indexOf('=') + 1)), code.getValue(), entry);
            }
        }
        // These spot checks in mixed and exact case require the shared constant itself, not merely
        // an equal code.
        assertSame(IntEnum02.THREE, new CipherEngine().parse("Condensed"));
        assertSame(TwentyCodes.VALUE_4, new UnitKeywordParser().parse("PX"));
        assertSame(IndexedConstantSet21.VALUE3, new PositionKeywordParser().parse("bottom"));
        assertSame(MediaTypeCodes.PRINT, new MediaType().parse("print"));
        // BoxSizing maps content-box to 0, while BoxSizingHandler maps border-box to 0, so the two
        // parsers order the same keywords differently.
        assertSame(ThreeLevelCodes.VALUE_0, new BoxSizing().parse("content-box"));
    }

    /**
     * Round trip: format must return the parsed keyword, though possibly in another case, as with
     * "Hz" for hz.
     */
    @Test
    void formatsEveryCodeBackToItsKeyword() {
        for (Row r : ROWS) {
            // The parser is used through its KeywordHandler type, so format is reached through
            // that type.
            KeywordHandler<?> handler = r.parser();
            for (String entry : r.entries()) {
                String keyword = entry.substring(0, entry.indexOf('='));
                assertTrue(keyword.equalsIgnoreCase(handler.format(r.parser().parse(keyword))), entry);
            }
        }
        // Exact-case checks: format returns "thin" in lower case and "Hz" in mixed case.
        assertEquals("thin", new BorderWidth().format(BorderWidthValue.THIN));
        assertEquals("Hz", new UnitKeywordParser().format(TwentyCodes.VALUE_15));
        // Code 0 of the unit parser formats to an empty keyword, matching the "=0" entry in its
        // row.
        assertEquals("", new UnitKeywordParser().format(TwentyCodes.VALUE_0));
        // A TextAlignHandler code formats to the keyword it was parsed from, even when a new
        // handler instance does the formatting.
        assertEquals("left", new TextAlignHandler().format(new TextAlignHandler().parse("left")));
    }

    @Test
    void rejectsUnknownKeywordsAndCodes() {
        for (Row r : ROWS) {
            // Each parser must reject both an unknown word and null, and the code class name
            // labels the failing row.
            assertThrows(InvalidValueException.class, () -> r.parser().parse("bogus"), r.codes().getName());
            assertThrows(InvalidValueException.class, () -> r.parser().parse(null), r.codes().getName());
        }
        // MediaType reports an unknown keyword by returning false; parse turns that into the error
        assertThrows(app.css.util.InvalidValueException.class, () -> new MediaType().parse("paper"));
        // MediaTypeCodes.NONE has no keyword in the table, where MediaType starts at all=1, so
        // formatting it fails.
        assertThrows(InvalidValueException.class, () -> new MediaType().format(MediaTypeCodes.NONE));
        // The target row lists only five keywords, values 0 to 4, so OPTION_5 has nothing to
        // format to.
        assertThrows(InvalidValueException.class, () -> new TargetKeywordParser().format(SixChoice.OPTION_5));
    }
}

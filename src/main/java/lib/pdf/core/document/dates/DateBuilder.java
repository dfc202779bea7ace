/*
 * Holds a LocalDateTime in the system zone plus a flag for the closing apostrophe. parse reads a
 * PDF date string field by field, converts any written offset to the system default zone, and
 * keeps the result as local time. toText writes the time back with the system zone's offset at
 * that moment, and setDate and toDate swap or extract the calendar part while the time of day
 * stays.
 */
package lib.pdf.core.document.dates;

import app.tree.runtime.system.types.TimeSource;
import lib.pdf.core.common.system.types.PdfDate;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * A PDF date "D:YYYYMMDDHHmmSSOHH'mm'" being read or written: a local time and the offset it is
 * written with. The format with closing apostrophe or without it follows the document.
 */
public final class DateBuilder {
    private LocalDateTime time;
    private final boolean closingApostrophe;

    public DateBuilder(LocalDateTime time, boolean closingApostrophe) {
        this.time = time;
        this.closingApostrophe = closingApostrophe;
    }

    /** Replaces the date and keeps the time of day. */
    public void setDate(PdfDate date) {
        // Year is set before month and month before day; withMonth clamps the old day to the new
        // month's end, and withDayOfMonth throws DateTimeException if the day doesn't exist in
        // that month.
        time = time.withYear(date.getYear()).withMonth(date.getMonth()).withDayOfMonth(date.getDay());
    }

    public PdfDate toDate() {
        return new PdfDate(time.getYear(), time.getMonthValue(), time.getDayOfMonth());
    }

    /** The time as a local time. */
    public TimeSource getValue() {
        return TimeSource.of(time, 2);
    }

    public CharSequence toText() {
        // Takes the offset in minutes from the system zone's rules at this local time; for
        // example, 5400 seconds gives 90 minutes.
        int offset = ZoneId.systemDefault().getRules().getOffset(time).getTotalSeconds() / 60;
        StringBuilder text = new StringBuilder(String.format("D:%04d%02d%02d%02d%02d%02d", time.getYear(),
                time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute(), time.getSecond()));
        if (offset == 0) {
            text.append('Z');
        } else {
            // For example, 90 minutes gives +01'30 and -330 gives -05'30.
            text.append(offset < 0 ? '-' : '+').append(String.format("%02d'%02d", Math.abs(offset) / 60, Math.abs(offset) % 60));
            if (closingApostrophe) {
                // With the flag set, a trailing apostrophe follows, giving +01'30'.
                text.append('\'');
            }
        }
        return text;
    }

    /** Reads "D:YYYY[MM[DD[HH[mm[SS[O[HH['mm[']]]]]]]]]" into local time. */
    public static DateBuilder parse(String text, boolean closingApostrophe) {
        // The D: prefix is optional.
        String value = text.startsWith("D:") ? text.substring(2) : text;
        // Fields missing from the text default to month 1 and day 1, with the time at zero.
        int[] parts = {0, 1, 1, 0, 0, 0};
        int[] widths = {4, 2, 2, 2, 2, 2};
        int at = 0;
        // Reads each fixed-width field while the whole field fits and its first character is a
        // digit; for example, eight digits followed by Z read year, month and day, then stop at Z
        // with at = 8.
        for (int i = 0; i < parts.length && at + widths[i] <= value.length() && Character.isDigit(value.charAt(at)); i++) {
            parts[i] = Integer.parseInt(value.substring(at, at + widths[i]));
            at += widths[i];
        }
        // Fewer than four characters read means there is no year, so the text is rejected.
        if (at < 4) {
            throw new IllegalArgumentException("Invalid date '" + text + "'.");
        }
        // LocalDateTime.of throws DateTimeException for an out-of-range field, such as month 13.
        LocalDateTime written = LocalDateTime.of(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
        // When no offset follows the fields, the written time is taken as already local.
        if (at >= value.length()) {
            return new DateBuilder(written, closingApostrophe);
        }
        // A Z, or any other character, leaves minutes at 0, which means UTC.
        char sign = value.charAt(at);
        int minutes = 0;
        if (sign == '+' || sign == '-') {
            // Apostrophes are dropped first, so +05'30' becomes 0530; the first two digits are
            // hours and the next two, if present, are minutes, giving 5 * 60 + 30 = 330.
            String zone = value.substring(at + 1).replace("'", "");
            minutes = Integer.parseInt(zone.substring(0, Math.min(2, zone.length()))) * 60
                    + (zone.length() >= 4 ? Integer.parseInt(zone.substring(2, 4)) : 0);
            minutes = sign == '-' ? -minutes : minutes;
        }
        // Moves the instant into the system zone; for example, a UTC time read on a +01:00 system
        // comes out one hour later.
        LocalDateTime local = written.atOffset(ZoneOffset.ofTotalSeconds(minutes * 60))
                .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        return new DateBuilder(local, closingApostrophe);
    }
}

/*
 * Stores a moment as ticks plus a kind. Conversions in both directions treat the LocalDateTime as
 * UTC purely for arithmetic, so a round trip never shifts the wall-clock time. getTime moves a UTC
 * value into the default zone and marks it local; other kinds are returned unchanged. The shared
 * Clock stamps system-clock readings as local.
 */
package app.tree.runtime.system.types;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * A point in time counted in ticks of 100 ns since 0001-01-01 00:00, with a kind: 0 unspecified,
 * 1 UTC, 2 local.
 */
public final class TimeSource {

    private static final long TICKS_PER_SECOND = 10_000_000L;
    /**
     * Epoch seconds of 0001-01-01 in UTC, a negative number; subtracting it makes the start of
     * year 1 tick zero.
     */
    private static final long BASE_SECONDS = LocalDateTime.of(1, 1, 1, 0, 0).toEpochSecond(ZoneOffset.UTC);
    private static final Clock clock = new Clock();

    private final long ticks;
    private final int kind;

    public TimeSource(int year, int month, int day) {
        this(LocalDateTime.of(year, month, day, 0, 0), 0);
    }

    private TimeSource(LocalDateTime time, int kind) {
        // For example, 0001-01-01 00:00:01.5 gives 1 s × 10,000,000 plus 500,000,000 ns / 100,
        // which is 15,000,000 ticks; digits below 100 ns are dropped.
        this.ticks = (time.toEpochSecond(ZoneOffset.UTC) - BASE_SECONDS) * TICKS_PER_SECOND + time.getNano() / 100;
        this.kind = kind;
    }

    /** A time of the given kind (0 unspecified, 1 UTC, 2 local). */
    public static TimeSource of(LocalDateTime time, int kind) {
        return new TimeSource(time, kind);
    }

    public static Clock getInstance() {
        return clock;
    }

    public long getTicks() {
        return ticks;
    }

    public int getKind() {
        return kind;
    }

    /**
     * The same moment as local time; a UTC value is moved into the default time zone.
     */
    public TimeSource getTime() {
        if (kind != 1) {
            return this;
        }
        LocalDateTime local = toLocalDateTime().atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        return new TimeSource(local, 2);
    }

    public LocalDateTime toLocalDateTime() {
        long seconds = Math.floorDiv(ticks, TICKS_PER_SECOND) + BASE_SECONDS;
        // floorDiv and floorMod keep the nanosecond part non-negative even for negative tick
        // counts.
        int nanos = (int) Math.floorMod(ticks, TICKS_PER_SECOND) * 100;
        return LocalDateTime.ofEpochSecond(seconds, nanos, ZoneOffset.UTC);
    }

    @Override
    public boolean equals(Object other) {
        // Only ticks are compared, so equal ticks of different kinds are equal, which is
        // consistent with hashCode.
        return other instanceof TimeSource && ((TimeSource) other).ticks == ticks;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(ticks);
    }

    /**
     * Source of the current local time.
     */
    public static final class Clock {

        private Clock() {
        }

        public TimeSource now() {
            return new TimeSource(LocalDateTime.now(), 2);
        }
    }
}

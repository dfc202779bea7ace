/*
 * Splits a rectangle into horizontal strips so no single task call exceeds the STRIP_BYTES budget
 * (4,194,304 bytes). An area that fits the budget is passed in one call; a larger one is cut into
 * bands of whole rows, processed from top to bottom.
 */
package app.imaging.sdk.core.internal.shared.rendering;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.IntRect;
import imaging.buffer.RegionTask;

/**
 * Runs a task over an area in horizontal strips, each within the strip byte budget.
 */
public final class RegionProcessor {
    /** Bytes one strip may take. */
    static final long STRIP_BYTES = 1L << 22;

    private RegionProcessor() {
    }

    public static void process(IntRect area, RegionTask task, AbstractRasterImage image) {
        // An empty or negative-sized area does nothing, and the task is never called.
        if (area.getWidth() <= 0 || area.getHeight() <= 0) return;
        // If the task's own estimate fits the budget, the area goes through unchanged in one call.
        if (task.estimateBytes(area) <= STRIP_BYTES) {
            task.transferRegion(area);
            return;
        }
        // At least 1 so the division below never divides by zero.
        long rowBytes = Math.max(1L, task.bytesPerRow(area));
        // Rows per strip are budget / rowBytes, kept between 1 and the area height: 16,000 bytes
        // per row gives 262 rows, and a row above the budget still gets a strip of 1.
        int rows = (int) Math.max(1L, Math.min(area.getHeight(), STRIP_BYTES / rowBytes));
        // Steps down from the top edge until getBottom(); with 262 rows and a height of 1000,
        // strips start at offsets 0, 262, 524 and 786.
        for (int y = area.getY(); y < area.getBottom(); y += rows) {
            // The last strip is cut to the rows left, 1000 - 786 = 214 in that example, and every
            // strip keeps the full width and X.
            task.transferRegion(new IntRect(area.getX(), y, area.getWidth(), Math.min(rows, area.getBottom() - y)));
        }
    }
}

/*
 * Splits one visible span of adapter-wide positions, start to end inclusive, into a local span for
 * each section of a MultiSectionAdapter and passes it to that section's controller. Sections are
 * walked in list order. A running position holds the item count of the enabled sections already
 * checked, and it is subtracted from start and end to get local indexes. Once the visible items
 * found reach the span's size, the sections that remain get the empty range.
 */
package list.diff;

import java.util.ArrayList;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter;
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection;

public final  class VisibleRangeUpdater implements Runnable {

    public final MultiSectionAdapter adapter;
    public final int start;
    public final int end;
    public final int flags;

    public VisibleRangeUpdater(final MultiSectionAdapter adapter,
                              final int start,
                              final int end,
                              final int flags) {
        this.adapter = adapter;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final void run() {
        final IntProgression enabledRange = new IntRange(adapter.enabledRangeStart, adapter.enabledRangeEnd);
        // The span is inclusive, so 3..7 gives 5.
        int realCount = end - start + 1;

        // Notify every section about its visible part; sections outside the enabled range
        // or past the visible count get an empty range.
        int realStart = 0;
        int count = 0;
        int position = 0;
        int sectionIndex = 0;
        ArrayList<ListSection> cache = adapter.sections;
        final int sectionsCount = cache.size();
        while (sectionIndex < sectionsCount) {
            final ListSection section = cache.get(sectionIndex);
            // Both ends of the enabled range are inclusive.
            boolean isEnabled = sectionIndex <= enabledRange.getLast() && enabledRange.getFirst() <= sectionIndex;
            boolean isNeedCheck = (count < realCount);
            if (isEnabled && isNeedCheck) {
                int sectionCount = section.getItemCount();
                // With start 3, end 7 and sections of 4 and 10 items, the first gets 3..3 and
                // position becomes 4; the second gets max(-1,0)..min(3,9), that is 0..3.
                realStart = Math.max(start - position, 0);
                int realEnd = Math.min(end - position, sectionCount - 1);
                position += sectionCount;
                if (realStart > realEnd) {
                    section.getController().onVisibleRangeChanged(-1, -1, 0);
                } else {
                    // That example reaches count 5, so later sections skip the check.
                    count += realEnd - realStart + 1;
                    section.getController().onVisibleRangeChanged(realStart, realEnd, flags);
                }
            } else {
                section.getController().onVisibleRangeChanged(-1, -1, 0);
            }
            ++sectionIndex;
        }
    }
}

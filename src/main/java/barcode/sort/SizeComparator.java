/*
 * Sorts preview Size objects by a score computed per comparison from the stored method id and
 * factor, so a list sorted with it puts higher-scoring sizes first.
 */
package barcode.sort;

import java.util.Comparator;

import ru.gardetra.sbis.common_barcodereader.preview.Size;

public final class SizeComparator implements Comparator {
    public final float factor;
    public final int methodId;

    public SizeComparator(int methodId, float factor) {
        this.methodId = methodId;
        this.factor = factor;
    }

    // Orders sizes by descending score; scores closer than 0.001 are treated as equal
    @Override
    public final int compare(Object o, Object o1) {
        Size size = (Size) o;
        Size size2 = (Size) o1;
        SizeScore score = new SizeScore(this.methodId, this.factor);
        double diff = score.invoke(size2).doubleValue() - score.invoke(size).doubleValue();
        double abs = Math.abs(diff);
        // diff divided by its own magnitude is exactly 1 or -1, e.g. scores 2.0 for o and 3.0 for
        // o1 give diff 1.0 and return 1.
        return abs < 0.001d ? 0 : (int) Math.ceil(diff / abs);
    }
}

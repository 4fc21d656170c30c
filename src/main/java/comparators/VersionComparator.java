package comparators;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 7 (the one SigningFingerprint sorts certificate hashes with) orders byte arrays
 * element by element as signed bytes, a shorter array first when one is a prefix of the other; no other kind is
 * called.
 */
public final class VersionComparator implements Comparator<Object> {
    public final int kind;

    public VersionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 7) {
            throw new UnsupportedOperationException("No comparator of kind " + kind);
        }
        byte[] left = (byte[]) a;
        byte[] right = (byte[]) b;
        for (int i = 0; i < Math.min(left.length, right.length); i++) {
            if (left[i] != right[i]) {
                return left[i] - right[i];
            }
        }
        return left.length - right.length;
    }
}

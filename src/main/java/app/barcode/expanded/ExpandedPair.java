/*
 * Holds two data characters and a finder pattern as one immutable value. Equality, hashing and
 * text output each accept a null in any of the three fields.
 */
package app.barcode.expanded;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

public final class ExpandedPair {
    
    public final DataCharacter leftChar;
    public final DataCharacter rightChar;
    public final FinderPattern finderPattern;
    
    public ExpandedPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern) {
        this.leftChar = leftChar;
        this.rightChar = rightChar;
        this.finderPattern = finderPattern;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ExpandedPair)) {
            return false;
        }
        ExpandedPair that = (ExpandedPair) o;
        return
                Objects.equals(leftChar, that.leftChar) &&
                Objects.equals(rightChar, that.rightChar) &&
                Objects.equals(finderPattern, that.finderPattern);
    }
    
    @Override
    public final int hashCode() {
        // Combines the three field hashes with XOR, and a null field counts as 0. Swapping
        // leftChar and rightChar yields the same hash, but equals still tells such pairs apart.
        return Objects.hashCode(leftChar) ^ Objects.hashCode(rightChar) ^ Objects.hashCode(finderPattern);
    }
    
    @Override
    public final String toString() {
        return "[ " + leftChar + " , " + rightChar + " : " +
                (finderPattern == null ? "null" : finderPattern.getValue()) + " ]";
    }
    
}

/*
 * Holds a list of pairs with a row number. The constructor takes a shallow copy of the list, so
 * later changes to the caller's list do not reach the row, and the hash uses only that list,
 * matching equals.
 */
package app.barcode.expanded;

import java.util.ArrayList;

public final class ExpandedRow {

    public final ArrayList pairs;
    public final int rowNumber;
    
    public ExpandedRow(ArrayList pairs, int rowNumber) {
        this.pairs = new ArrayList(pairs);
        this.rowNumber = rowNumber;
    }

    // Rows are compared by their pairs only; the row number is ignored.
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ExpandedRow)) {
            return false;
        }
        ExpandedRow that = (ExpandedRow) o;
        return pairs.equals(that.pairs);
    }

    @Override
    public final int hashCode() {
        return pairs.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + pairs + " }";
    }
    
}

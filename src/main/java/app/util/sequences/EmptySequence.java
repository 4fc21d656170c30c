/*
 * A Kotlin Sequence with no elements. Its iterator is the shared empty iterator.
 */
package app.util.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    /**
     * For any n, drop and take return the same singleton, since dropping from or taking from
     * nothing still yields nothing.
     */
    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence drop(int n) {
        return EMPTY;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence take(int n) {
        return EMPTY;
    }
}

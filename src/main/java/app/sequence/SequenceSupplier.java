package app.sequence;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

/**
 * {@link Supplier} of an ordered spliterator over a {@link Sequence}.
 */
public final class SequenceSupplier implements Supplier {
    
    /**
     * Owned {@link Sequence}.
     */
    public final Sequence sequence;
    
    /**
     * @param sequence Sequence to keep.
     */
    public SequenceSupplier(final Sequence sequence) {
    
        this.sequence = sequence;
    }
    
    @Override
    public final Object get() {
        
        // Each call asks the sequence for a new iterator, so a sequence that allows only one
        // iteration fails on the second call. Size is unknown, and ORDERED keeps sequence order.
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED /*0x00000010*/);
    }
}

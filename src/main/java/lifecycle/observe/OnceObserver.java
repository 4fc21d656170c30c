/*
 * Passes only the first change it receives to the wrapped observer, converted to an int.
 */
package lifecycle.observe;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/** Обёртка для наблюдателя LiveData, который будет получать только первое событие. */
public final class OnceObserver implements Observer<Number> {

    public final Observer<Integer> observer;
    /**
     * Can be shared: all OnceObserver instances given the same flag deliver at most one event
     * between them.
     */
    public final AtomicBoolean fired;

    public OnceObserver(@NonNull Observer<Integer> observer, AtomicBoolean fired) {
        this.observer = observer;
        this.fired = fired;
    }

    @Override
    public void onChanged(@NonNull final Number event) {
        // intValue truncates, so a Double of 2.9 arrives as 2.
        final int value = event.intValue();
        // compareAndSet lets exactly one call win, even when calls race.
        if (fired.compareAndSet(false, true)) {
            observer.onChanged(value);
        }
    }
}

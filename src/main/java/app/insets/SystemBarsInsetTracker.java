/*
 * Turns system bar insets into one value per target side and calls a callback only when that value
 * differs from the last one recorded for the same target, keeping those last values in a map for
 * the tracker's lifetime.
 */
package app.insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateKt;
import ru.gardetra.sbis.design.utils.insets.Position;
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset;

public final class
SystemBarsInsetTracker {
    public final ViewToAddInset viewToAddInset;

    /**
     * Keyed by the whole pair, so targets sharing a Position are tracked apart.
     */
    public final HashMap<Pair<?, Position>, Integer> lastValues = new HashMap<>();

    public
    SystemBarsInsetTracker(ViewToAddInset view) {
        this.viewToAddInset = view;
    }

    public
    void
    mapValueAndSet(
            Pair<?, Position> target,
            WindowInsetsCompat windowInsets,
            Function1<? super Integer, ?> func
    ) {
        Insets sysbars = DefaultViewInsetDelegateKt.getSystemBarsInsets(windowInsets);

        Position pos = target.getSecond();
        int newValue;

        switch(pos) {
            case LEFT: newValue = sysbars.left;break;
            case TOP: newValue = sysbars.top;break;
            case RIGHT: newValue = sysbars.right;break;
            case BOTTOM: newValue = sysbars.bottom;break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Integer prev = this.lastValues.get(target);
        // A missing entry counts as 0, so a first inset of 0 never invokes func, while a first
        // bottom inset of 48 invokes it with 48 and stores 48.
        int prevVal = prev != null ? prev : 0;

        // Notify only when the inset for this target actually changed
        if (prevVal != newValue) {
            func.invoke(newValue);
            // Stored after invoke, so if func throws the old value stays.
            this.lastValues.put(target,newValue);
        }
    }
};

/*
 * Wraps a two-argument Kotlin function as a java.util.function.BiFunction. $r8$classId picks the
 * cast applied to the stored function, and the second argument is always passed on as a Throwable.
 */
package app.futures;

import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.B_2;

public final class BiConsumerAdapter implements BiFunction {
    public final int $r8$classId;
    public final Function2 function;

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((B_2) this.function).invoke(obj, (Throwable) obj2);
            default:
                // Any id other than 0 lands here, so the stored function must then be a
                // JobCancelHandler or the cast throws ClassCastException.
                return (Unit) ((JobCancelHandler) this.function).invoke(obj, (Throwable) obj2);
        }
    }

    public BiConsumerAdapter(Function2 function2, int i) {
        this.$r8$classId = i;
        this.function = function2;
    }
}

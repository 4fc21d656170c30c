package app.init.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the first action, then the second: the initializers that take one callback get both.
 * kind tells the two initializers' callbacks apart and does not change what runs.
 */
final class CombinedFunction implements Function0<Unit> {

    private final int kind;

    private final Function0<?> first;

    private final Function0<?> second;

    CombinedFunction(int kind, Function0<?> first, Function0<?> second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}

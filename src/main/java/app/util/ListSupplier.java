package app.util;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Supplier для заданного листа.
 */
public final class ListSupplier implements Function0<List> {

    /** Вариант поставщика; оба варианта возвращают один и тот же лист. */
    public final int variant;
    public final List list;

    public ListSupplier(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    /**
     * Both branches return the same list, so variant never affects the result. The stored
     * reference itself is returned on every call.
     */
    @Override
    public List invoke() {
        switch (variant) {
            case 0:
                return list;
            default:
                return list;
        }
    }
}

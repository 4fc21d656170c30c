/*
 * Shared, stateless flow collector: every emitted value, whatever it holds, sets PinCodeFragment's
 * user-close flag to true, and emit returns Unit at once without suspending.
 */
package ru.gardetra.sbis.pin_code;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserCloseCollector implements FlowCollector {
    public static final UserCloseCollector instance = new UserCloseCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PinCodeFragment.Companion.setUserClose$zenronia_release(true);
        return Unit.INSTANCE;
    }
}

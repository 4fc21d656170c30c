/*
 * Passes each string emitted by a Kotlin flow to the translation view as soft keyboard input.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SoftKeyboardInputCollector implements FlowCollector {
    public final TranslationViewImpl view;

    public SoftKeyboardInputCollector(TranslationViewImpl view) {
        this.view = view;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // A non-string emission throws ClassCastException here.
        this.view.dispatchSoftKeyboardInput((String) value);
        // Returning Unit completes each emission without suspending.
        return Unit.INSTANCE;
    }
}

package ru.gardetra.sbis.zenronia.impl.translation.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

/**
 * Связывает состояния стора с вью, а события вью со стором.
 */
class TranslationBindings(private val controller: TranslationController, private val view: TranslationView) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // The store's states reach the view through StatesMapping.
            StatesMapping(controller.store.states) bindTo view
            // View events reach the store through EventsMapping.
            EventsMapping(view.events) bindTo controller.store
        }
    }
}

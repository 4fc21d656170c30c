package ru.gardetra.sbis.zenronia.impl.translation.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Связывает состояния стора с вью, а события вью со стором.
 */
internal class TranslationBindings(private val controller: TranslationController, private val view: TranslationView) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // The store's states reach the view as models.
            controller.store.states.map { it.toModel() } bindTo view
            // View events reach the store as intents.
            view.events.map { it.toIntent() } bindTo controller.store
        }
    }
}

/*
 * Connects the store and the view both ways: store states become view models rendered by the view,
 * and view events become intents sent to the store.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Биндинг слушателей для вью экрана настройки качества перевода.
 *
 * @property controller Контроллер.
 * @property view       View.
 */
internal class TranslationQualityBindings(
    private val controller: TranslationQualityController,
    private val view: TranslationQualityView
) : (BindingsBuilder) -> Unit {

    /** @SelfDocumented **/
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Every new store state is converted by the controller before rendering.
            controller.store.states.map { controller.toModel(it) } bindTo view
            // Events for which eventToIntent returns null are dropped, so only real intents reach
            // the store.
            view.events.map { controller.eventToIntent(it) }.filterNotNull() bindTo controller.store
        }
    }
}

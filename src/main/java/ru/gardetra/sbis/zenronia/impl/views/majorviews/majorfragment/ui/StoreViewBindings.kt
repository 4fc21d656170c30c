/*
 * Connects the controller's store and the view in both directions inside one bindings builder:
 * store states become view models for the view, and view events become intents for the store.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class StoreViewBindings(
    private val controller: MajorFragmentController,
    private val view: MajorFragmentView
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { it.toModel() } bindTo view

            // Events that eventToIntent maps to null are dropped here, so they never reach the
            // store.
            view.events.map { controller.eventToIntent(it) }.filterNotNull() bindTo controller.store
        }
    }
}

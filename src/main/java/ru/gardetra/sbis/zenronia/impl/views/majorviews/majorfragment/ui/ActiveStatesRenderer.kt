/*
 * Keeps the activeStates list of the latest model in previousActiveStates, overwriting it on every
 * render, and writes to no view; it is one of the renderers that MajorFragmentViewImpl runs in
 * turn.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

/**
 * Байндер, который только запоминает последний список активных состояний.
 */
internal class ActiveStatesRenderer: ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousActiveStates: List<MajorFragmentStore.SessionItem>? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.activeStates
        val old = previousActiveStates
        previousActiveStates = new

        if (old != null && new == old) return
    }
}

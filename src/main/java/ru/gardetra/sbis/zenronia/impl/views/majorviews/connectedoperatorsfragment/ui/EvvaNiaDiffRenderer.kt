/*
 * A renderer built on DiffBuilder whose render hands each model to every entry in binders.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class EvvaNiaDiffRenderer : DiffBuilder<EvvaNiaView.EvvaNiaModel>(),
    ViewRenderer<EvvaNiaView.EvvaNiaModel> {
    /** Отрисовщики модели; [render] вызывает их по порядку добавления. */
    internal val binders = ArrayList<ViewRenderer<EvvaNiaView.EvvaNiaModel>>()


    /**
     * Calls run in insertion order; with an empty list a model is dropped silently.
     */
    override fun render(model: EvvaNiaView.EvvaNiaModel) {
        binders.forEach { it.render(model) }
    }
}

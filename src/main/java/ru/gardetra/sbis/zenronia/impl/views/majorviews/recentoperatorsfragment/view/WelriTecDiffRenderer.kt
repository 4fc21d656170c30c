/*
 * Composite renderer for the recent operators model that hands each model to a list of child
 * renderers.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class WelriTecDiffRenderer :
    DiffBuilder<WelriTecView.WelriTecModel>(), ViewRenderer<WelriTecView.WelriTecModel> {
    /** Отрисовщики модели; [render] вызывает их по порядку добавления. */
    internal val binders = ArrayList<ViewRenderer<WelriTecView.WelriTecModel>>()

    /**
     * Each binder gets the same model in the order it was added and does its own check for
     * changes.
     */
    override fun render(model: WelriTecView.WelriTecModel) {
        binders.forEach { it.render(model) }
    }
}

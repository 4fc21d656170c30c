package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Класс расширения над [ViewRenderer] для объединения нескольких байндеров.
 */
internal class BindersDiffBuilder: DiffBuilder<MajorFragmentView.MajorFragmentModel>(), ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    /** Отрисовщики модели; [render] вызывает их по порядку добавления. */
    internal val binders = ArrayList<ViewRenderer<MajorFragmentView.MajorFragmentModel>>()

    /**
     * Calls every binder in the order it was added. Each binder skips its own work when its value
     * is unchanged.
     */
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        binders.forEach { it.render(model) }
    }
}

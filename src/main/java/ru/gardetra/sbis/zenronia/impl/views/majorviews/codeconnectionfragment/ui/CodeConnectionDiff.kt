package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

//region Список рендеров модели вью представления экрана кода подключения.

/**
 * Вью - список рендеров модели вью представления экрана кода подключения.
 */
internal class CodeConnectionDiff : DiffBuilder<CodeConnectionView.CodeConnectionModel>(),
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {
    /** Отрисовщики модели; [render] вызывает их по порядку добавления. */
    internal val binders = ArrayList<ViewRenderer<CodeConnectionView.CodeConnectionModel>>()

    
    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        // Every binder receives every model, in the order added. Skipping unchanged values is left
        // to each binder.
        binders.forEach { it.render(model) }
    }
}

//endregion

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class ProxyViewDiff:
    DiffBuilder<ProxyView.ProxyModel>(),
    ViewRenderer<ProxyView.ProxyModel> {

    /**
     * Each binder updates its views only when its selected value differs from the last rendered
     * model.
     */
    override fun render(model: ProxyView.ProxyModel) {
        binders.forEach { it.render(model) }
    }
}

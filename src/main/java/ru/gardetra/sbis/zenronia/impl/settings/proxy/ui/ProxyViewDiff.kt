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
        diffBinders.forEach { it.render(model) }
    }

    /** The binders that [diff] adds to the library's own list, read through its public JVM getter. */
    @Suppress("UNCHECKED_CAST")
    private val diffBinders: List<ViewRenderer<ProxyView.ProxyModel>>
        get() = DiffBuilder::class.java.getMethod("getBinders").invoke(this) as List<ViewRenderer<ProxyView.ProxyModel>>
}

/*
 * Shows or hides the whole operator group from showOperator and touches the group only when the
 * flag flips.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер блока оператор.
 */
internal class OperatorViewsRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel>
{
    /**
     * The flag is a non-null Boolean, so after the first render this is never null and only a
     * change reaches the view.
     */
    private var cachedValue: Boolean? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = showOperator

    private fun useModelProp(propValue: Boolean) {
        // Setting isVisible to false makes the group GONE, which frees its space.
        binding.zenroniaGroupOperatorViews.isVisible = propValue
    }
}

/*
 * Shows or hides the connect-progress group from showProgress. The flag is applied on the first
 * render and after that only when it changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер блока прогресса добавления оператора в СБИС.
 */
internal class ProgressRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    /**
     * Null until the first model arrives.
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
            // Example: true, true, false makes the group visible once, skips the repeat, then
            // hides it; false maps to GONE through isVisible.
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = showProgress
    
    private fun useModelProp(propValue: Boolean) {
        binding.zenroniaGroupConnectProgressViews.isVisible = propValue
    }
}

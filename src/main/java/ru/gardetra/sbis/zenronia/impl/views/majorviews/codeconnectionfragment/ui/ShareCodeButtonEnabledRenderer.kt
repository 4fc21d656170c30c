/*
 * Enables or disables the share button from enableShareCodeBtn and writes isEnabled only on the
 * first render and on changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер доступности кнопки отправки кода.
 */
internal class ShareCodeButtonEnabledRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel>
{
    /**
     * This cache is kept apart from the visibility renderer's cache, so the share button's
     * visibility and its enabled state are set independently.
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

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = enableShareCodeBtn

    private fun useModelProp(propValue: Boolean) {
        // A disabled button does not deliver the click that dispatches CopyCodeEvent.
        binding.zenroniaShareCodeButton.isEnabled = propValue
    }
}

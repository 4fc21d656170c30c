/*
 * Enables or disables the update-code button from enableRefreshBtn, once at the first render and
 * then on each change.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер доступности кнопки обновления кода.
 */
internal class UpdateCodeButtonEnabledRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel>
{
    private var cachedValue: Boolean? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        if (oldValue == null || propValue != oldValue) {
            // Example: true, false, false writes enabled, then disabled, then skips the repeat.
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = enableRefreshBtn

    private fun useModelProp(propValue: Boolean) {
        // The disabled state blocks the click that dispatches UpdateCodeEvent; visibility is set
        // by a separate renderer.
        binding.zenroniaUpdateCodeButton.isEnabled = propValue
    }
}

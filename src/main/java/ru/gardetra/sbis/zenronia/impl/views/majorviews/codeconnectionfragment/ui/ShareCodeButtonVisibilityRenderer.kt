/*
 * Shows or hides the share button from showShareCodeBtn and writes only when the flag changes from
 * the last render.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер видимости кнопки отправки кода.
 */
internal class ShareCodeButtonVisibilityRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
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
        // The first render always applies, since the cache starts null; after that a Boolean never
        // resets the cache to null.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = showShareCodeBtn

    private fun useModelProp(propValue: Boolean) {
        // false makes the button GONE, so it also frees its layout space.
        binding.zenroniaShareCodeButton.isVisible = propValue
    }
}

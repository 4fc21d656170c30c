package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

//region Рендер блока подтверждения или отмены запроса на авторизацию в СБИС.

/**
 * Рендер блока подтверждения или отмены запроса на авторизацию в СБИС.
 */
internal class AllowAndCancelRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    /**
     * Null until the first render, so the first model always sets the group's visibility, even
     * when it is false.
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

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Boolean = showAllowAndCancel
    
    private fun useModelProp(propValue: Boolean) {
        // Shows or hides the whole group at once rather than each button on its own.
        binding.zenroniaGroupAuthRequestButtons.isVisible = propValue
    }
}

//endregion

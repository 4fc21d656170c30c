/*
 * Sets the code-handover title from the model's title resource id, or clears it when the id is
 * null.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер заголовка о передаче кода.
 */
internal class ProvideCodeTitleRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    private var cachedValue: Int? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        // A null title leaves the cache null, so clearing repeats on every render, while a
        // repeated id is skipped.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Int? = title

    private fun useModelProp(propValue: Int?) {
        if (propValue != null) {
            // Passing an Int to setText loads the string resource with that id.
            binding.zenroniaProvideCodeTitle.setText(propValue)
        } else {
            binding.zenroniaProvideCodeTitle.text = null
        }
    }
}

/*
 * Sets the operator title from the string resource id in zenroniaOperatorTitle, or clears it, and
 * redraws only when the id changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер заголовка оператора.
 */
internal class OperatorTitleRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    private var cachedValue: Int? = null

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

    private fun CodeConnectionView.CodeConnectionModel.getProp(): Int? = zenroniaOperatorTitle

    private fun useModelProp(propValue: Int?) {
        // Passing an Int to setText loads a string resource. A null id clears the text instead,
        // and because null empties the cache, the clear repeats on every render while the id stays
        // null.
        if (propValue != null) {
            binding.zenroniaOperatorTitle.setText(propValue)
        } else {
            binding.zenroniaOperatorTitle.text = null
        }
    }
}

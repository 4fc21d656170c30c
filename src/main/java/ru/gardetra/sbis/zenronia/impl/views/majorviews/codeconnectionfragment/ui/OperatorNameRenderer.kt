/*
 * Writes the model's operatorName into the operator name view, whose text the view class reads
 * when that view is clicked.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер имени оператора.
 */
internal class OperatorNameRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel>
{
    private var cachedValue: String? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        // A null name leaves the cache null, so null is rewritten on every render, while a
        // repeated non-null name is skipped.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): String? = operatorName

    private fun useModelProp(propValue: String?) {
        binding.zenroniaOperatorName.text = propValue
    }
}

/*
 * Writes the model's operatorCompany into the company title view and skips the write when the
 * value matches the last one rendered.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер названия компании оператора.
 */
internal class OperatorCompanyRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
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
        // A null company leaves the cache null, so the next render writes again even if the value
        // is still null; only non-null repeats are skipped.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): String? = operatorCompany

    private fun useModelProp(propValue: String?) {
        binding.zenroniaOperatorTitleCompany.text = propValue
    }
}

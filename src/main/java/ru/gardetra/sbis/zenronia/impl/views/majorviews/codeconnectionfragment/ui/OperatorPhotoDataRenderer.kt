/*
 * Passes the model's photoData to setDataOrGone on the operator photo view when it differs from
 * the last value this instance drew.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.profile.person.setDataOrGone
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер фото оператора.
 */
internal class OperatorPhotoDataRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel>
{
    /**
     * This cache is separate from the other photo renderer's, so on a change both write the same
     * value to the same view.
     */
    private var cachedValue: PhotoData? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        // Null photoData empties the cache, so the value is passed again on every later render
        // while it stays null.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): PhotoData? = photoData

    private fun useModelProp(propValue: PhotoData?) {
        binding.zenroniaOperatorPhoto.setDataOrGone(
            propValue,
        )
    }
}

/*
 * Sends the model's photoData to setDataOrGone on the operator photo view once per change of that
 * value.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.profile.person.setDataOrGone
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding

/**
 * Рендер фото оператора.
 */
internal class OperatorPhotoRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    private var cachedValue: PhotoData? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.getProp()
        val oldValue = cachedValue
        cachedValue = propValue
        // Example: photo A, then A, then null, then null gives calls for A, null and null; the
        // second A is skipped because the cache holds A.
        if (oldValue == null || propValue != oldValue) {
            useModelProp(propValue)
        }
    }

    private fun CodeConnectionView.CodeConnectionModel.getProp(): PhotoData? = photoData

    private fun useModelProp(propValue: PhotoData?) {
        binding.zenroniaOperatorPhoto.setDataOrGone(propValue)
    }
}

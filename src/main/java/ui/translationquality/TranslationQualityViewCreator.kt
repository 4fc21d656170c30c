/*
 * Binds an existing view hierarchy to its generated binding and wraps it in a
 * TranslationQualityViewImpl; each call creates a new binding and a new view object.
 */
package ui.translationquality

import android.view.View
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaTranslationQualityFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityViewImpl

internal object TranslationQualityViewCreator: (@ParameterName("view") android.view.View) -> TranslationQualityViewImpl {
    override operator fun invoke(view: View): TranslationQualityViewImpl = TranslationQualityViewImpl(ZenroniaTranslationQualityFragmentBinding.bind(view))
}

/*
 * Binds an already inflated View with the generated binding and wraps it in a
 * CodeConnectionViewImpl; a view missing the expected children makes the bind fail.
 */
package app.codeconnection.click

import android.view.View
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionViewImpl

internal class CodeConnectionViewFactory : (View) -> Any? {

    override operator fun invoke(view: View): Any? =
        CodeConnectionViewImpl(ZenroniaMajorMagicCodeConnectionBinding.bind(view))
}

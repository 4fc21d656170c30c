/*
 * Shows the unauthorized-user message as a toast through the label processor's toaster.
 */
package app.zenronia.major

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.LabelProcessor
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster

internal class UnauthorizedToastShower(private val processor: LabelProcessor) {
    suspend fun show() {
        val toaster: Toaster = processor.toaster
        val appContext = processor.appContext
        // The text comes from the current StringResourceProvider, resolved with substitutions
        // against the processor's appContext rather than a screen context.
        val message = StringResourceProvider.current.getStringWithSubstitutions(
            appContext,
            SubstitutableStringResource(R.string.zenronia_major_panel_informer_unauthorized_user_message)
        )
        toaster.showToast(message)
    }
}

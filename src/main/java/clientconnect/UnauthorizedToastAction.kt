/*
 * Shows a toast with the unauthorized-user message, built from a substitutable string resource
 * resolved against the fragment's context.
 */
package clientconnect

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController

internal class UnauthorizedToastAction(private val controller: ConnectToClientController) {

    suspend fun run() {
        // requireContext throws IllegalStateException when the fragment is not attached, so run
        // must be called while it is attached.
        controller.toaster.showToast(
            StringResourceProvider.current.getStringWithSubstitutions(
                controller.fragment.requireContext(),
                SubstitutableStringResource(R.string.zenronia_major_panel_informer_unauthorized_user_message)
            )
        )
    }
}

/*
 * Opens the references URL, read from a string resource, in a browser app from the given fragment.
 */
package app.zenronia.major

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.zenronia.impl.R

internal class OpenReferencesAction private constructor(): (Fragment) -> Unit {

    companion object {

        @JvmStatic
        internal val instance = OpenReferencesAction()
    }

    override fun invoke(fragment: Fragment) {
        // requireContext throws if the fragment is not attached.
        fragment.requireContext().openInBrowserApp(fragment.getString(R.string.popup_settings_menu_referencs_url))
    }
}

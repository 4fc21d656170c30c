/*
 * Wraps a (Context, Boolean) -> Fragment lambda so that settings screens can be handed out as
 * factories, and keeps shared factories for the permissions and file transfer screens.
 */
package app.zenronia.settings

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

internal class SettingsFragmentFactory(
    private val factory: (Context, Boolean) -> Fragment
) : (Context, Boolean) -> Fragment {
    /**
     * Delegates straight to the wrapped lambda with the same context and flag.
     */
    override fun invoke(ctx: Context, value: Boolean): Fragment =
        factory(ctx, value)

    companion object {
        // Ignores both arguments and builds a new permissions fragment on each call.
        val PERMISSIONS_FACTORY = SettingsFragmentFactory { _, _ ->
            ZenroNiaPermissionsSettingsFragment()
        }
        // Ignores both arguments and builds a new file transfer fragment on each call.
        val FILE_TRANSFER_FACTORY = SettingsFragmentFactory { _, _ ->
            FileTransferSettingsFragment()
        }
    }
}

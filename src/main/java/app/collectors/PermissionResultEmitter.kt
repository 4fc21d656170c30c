/*
 * Finishes a permission request: shows a short toast only when it was denied, then reports the
 * dialog as closed.
 */
package app.collectors

import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate

internal class PermissionResultEmitter(
    private val granted: Boolean,
    private val fragment: Fragment,
    private val delegate: RequestPermissionDelegate,
    private val permission: Permission
) {

    suspend fun execute() {
        if (!granted) Toast.makeText(
            fragment.requireContext(),
            fragment.resources.getString(R.string.permission_not_granted),
            Toast.LENGTH_SHORT
        ).show()

        // Runs whether or not permission was granted, marking this permission's dialog as not
        // open; emit suspends, so execute needs a coroutine.
        delegate.mutableDialogIsOpen.emit(
            Pair(permission, false)
        )
    }

}

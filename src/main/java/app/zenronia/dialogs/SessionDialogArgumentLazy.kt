/*
 * Reads one value for the dialog from its arguments bundle, its resources or its view model owner
 * factory. The result is typed Any?, so callers must cast it.
 */
package app.zenronia.dialogs

import android.os.Build
import android.os.ParcelUuid
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog

// Reads one of the dialog's values; kind selects states, id, title or the view model owner.
internal class SessionDialogArgumentLazy(
    private val dialog: SessionStateConfirmationDialog,
    private val kind: Int,
) : () -> Any? {
    /**
     * requireArguments throws IllegalStateException when the dialog has no arguments.
     */
    override fun invoke(): Any? = when (kind) {
        // A missing states list becomes an empty list instead of null.
        0 -> dialog.requireArguments().getIntegerArrayList("DIALOG_STATES") ?: emptyList<Int>()
        1 -> {
            // API 33 and later use the typed getParcelable, and older versions use the deprecated
            // form. A missing ID yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dialog.requireArguments().getParcelable("ID", ParcelUuid::class.java)?.uuid
            } else {
                @Suppress("DEPRECATION")
                dialog.requireArguments().getParcelable<ParcelUuid>("ID")?.uuid
            }
        }
        2 -> {
            // TITLE holds a string resource id that is resolved through the dialog's resources.
            val title = dialog.requireArguments().getInt("TITLE")
            dialog.resources.getString(title)
        }
        else -> dialog.viewModelOwnerProducerFactory.create(dialog)
    }
}

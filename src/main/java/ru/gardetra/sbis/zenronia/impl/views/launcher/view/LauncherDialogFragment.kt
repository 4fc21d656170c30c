/*
 * Shows the launcher as a dialog whose logic sits in a controller built when the fragment is
 * created. The optional user id travels through the fragment arguments: newInstance writes it and
 * the lazy property reads it back under the same key, so both key strings must match. onCreate
 * gives the controller four things: the fragment, that id, a factory that binds the inflated
 * layout into a LauncherViewImpl, and an MVIKotlin-based store factory.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.ParcelUuid
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.design.utils.extentions.setMargins
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaLauncherDialogFragmentBinding

internal class LauncherDialogFragment : DialogFragment( R.layout.zenronia_launcher_dialog_fragment) {

    /**
     * This is null when there are no arguments or the id was passed as null. It is read once, on
     * first access.
     */
    private val userId by lazy {
        arguments?.getParcelable<ParcelUuid?>("zenronia_user_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LauncherController(
            fragment = this,
            userId = userId?.uuid,
            viewFactory = { view ->
                // The dialog window draws no background of its own; the card keeps an 8px margin.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                view.setMargins(8, 8, 8, 8)
                LauncherViewImpl(ZenroniaLauncherDialogFragmentBinding.bind(view))
            },
            storeFactory = ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStoreFactory(
                DefaultStoreFactory()
            )
        )
    }

    companion object {

        /**
         * The user id may be null and is still stored under the key. The dialog is shown with a
         * null tag.
         */
        fun newInstance(fragmentManager: FragmentManager, userId: ParcelUuid? = null) {
            val fragment = LauncherDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("zenronia_user_id", userId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, null)
        }
    }
}

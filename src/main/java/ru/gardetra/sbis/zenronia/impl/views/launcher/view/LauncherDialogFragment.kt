package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import app.datastore.internal.SwitchFunction1
import android.os.Bundle
import android.os.ParcelUuid
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.zenronia.impl.R

internal class LauncherDialogFragment : DialogFragment( R.layout.zenronia_launcher_dialog_fragment) {

    /**
     * Read once on first access. Null when no id was passed or when the arguments are missing; the
     * key must match the one written in newInstance.
     */
    private val userId by lazy {
        arguments?.getParcelable<ParcelUuid?>("zenronia_user_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LauncherController(
            fragment = this,
            userId = userId?.uuid,
            viewFactory = { view -> SwitchFunction1(this, 19).invoke(view) as LauncherView },
            storeFactory = ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStoreFactory(
                DefaultStoreFactory()
            )
        )
    }

    companion object {

        fun newInstance(fragmentManager: FragmentManager, userId: ParcelUuid? = null) {
            val fragment = LauncherDialogFragment()
            val bundle = Bundle()
            // A null userId is stored as-is, so the controller then receives a null uuid.
            bundle.putParcelable("zenronia_user_id", userId)
            fragment.arguments = bundle
            fragment.show(fragmentManager, null)
        }
    }
}

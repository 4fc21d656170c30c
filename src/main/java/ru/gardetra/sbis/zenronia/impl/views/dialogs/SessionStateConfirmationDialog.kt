/*
 * Builds a yes/no confirmation dialog about a change of session state. The companion factory packs
 * the title resource, an optional UUID and the ordinals of the given session states into the
 * fragment arguments. In onCreate the component from the lazy provider injects the fields. The
 * view model comes from a delegate whose owner and factory are produced on first access.
 * onCreateDialog shows the message as an AlertDialog with two buttons, and each show overload
 * first logs an error if the host activity is finishing or destroyed.
 */
package ru.gardetra.sbis.zenronia.impl.views.dialogs

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.ParcelUuid
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.utills.ViewModelStoreOwnerFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import app.zenronia.dialogs.ZenroNiaComponentProvider
import app.zenronia.dialogs.SessionDialogArgumentLazy
import app.zenronia.dialogs.SessionDialogViewModelLazy
import app.zenronia.dialogs.SessionStateDialogClickListener
import timber.log.Timber

/**
 * Диалог подтверждения смены статуса сессии
 */
@Deprecated(message = "Устарело")
class SessionStateConfirmationDialog : DialogFragment() {

    /**
     * The provider is resolved only in onCreate, where it is cast to ZenroNiaComponent; any other
     * type throws ClassCastException.
     */
    private val componentLazy = lazy(ZenroNiaComponentProvider.instance)

    /**
     * В DI дополнительно передаём экземпляр фабрики.
     */
    @Inject
    @Named("SessionStateConfirmationDialog")
    internal lateinit var viewModelOwnerProducerFactory: ViewModelStoreOwnerFactory

    internal val stateLazy = lazy(SessionDialogArgumentLazy(this, 1))

    private val titleLazy = lazy(SessionDialogArgumentLazy(this, 1))

    /** Строка сообщения диалога */
    private val messageLazy = lazy(SessionDialogArgumentLazy(this, 2))

    /** View model, через делегат */
    internal val viewModel by viewModels<ZenroNiaViewModel>(
            ownerProducer = { SessionDialogArgumentLazy(this, 3)() as ViewModelStoreOwner },
            factoryProducer = { SessionDialogViewModelLazy(this)() as ViewModelProvider.Factory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before anything reads the lateinit factory field, because
        // reading it earlier throws UninitializedPropertyAccessException.
        val zenroNiaComponent = componentLazy.value as ZenroNiaComponent
        zenroNiaComponent.inject(this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The check only logs, so the dialog is still shown even if the activity is finishing.
        contextWarnIfActivityFinishing()
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        contextWarnIfActivityFinishing()
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        contextWarnIfActivityFinishing()
        return super.show(transaction, tag)
    }

    /**
     * Throws IllegalStateException when there is no host activity, because the builder needs one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // The positive listener gets 0 and the negative listener gets 1, which is how a click
            // tells the two answers apart.
            builder.setMessage(messageLazy.value as String)
                    .setPositiveButton(
                            R.string.zenronia_message_yes,
                            SessionStateDialogClickListener(this, 0))
                    .setNegativeButton(
                            R.string.zenronia_message_no,
                            SessionStateDialogClickListener(this, 1))

            builder.create().also { dialog ->
                dialog.window?.let { window ->

                    //Затемнение фона под диалогом
                    window.addFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )

                    // Dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.4 darkens the
                    // content behind to 40%.
                    window.setDimAmount(0.4f)
                }
            }
        } ?: throw IllegalStateException()
    }

    fun contextWarnIfActivityFinishing() {
        // A null context, or one that is not an Activity, returns quietly without logging.
        val activity = context as? Activity? ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            Timber.e(IllegalStateException("SHOW dialog but actovity isFinishing"))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Метод для создания объекта используемый в коде
         */
        fun newInstance(
                @StringRes title: Int,
                dialogStates: List<SessionState>,
                id: UUID?
        ): SessionStateConfirmationDialog {
            // A null id is stored as a null parcelable under "ID", so readers must handle a
            // missing value.
            val idParcelObject = if (id == null) null else ParcelUuid(id)

            val sessionStateConfirmationDialog = SessionStateConfirmationDialog()
            val bundle = Bundle()

            bundle.putInt("TITLE", title)
            bundle.putParcelable("ID", idParcelObject)
            // The enum values are stored as ordinals, for example [first, third] becomes [0, 2].
            // Reordering SessionState constants therefore changes what saved arguments mean.
            bundle.putIntegerArrayList(
                    "DIALOG_STATES", ArrayList(
                            dialogStates.map {
                                it.ordinal
                            }
                    )
            )

            // Values set as arguments are kept by the fragment manager when the fragment is
            // recreated, unlike constructor parameters.
            sessionStateConfirmationDialog.arguments = bundle
            return sessionStateConfirmationDialog
        }
    }
}

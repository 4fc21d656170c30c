/*
 * Sets up the screen of an authorization alert activity. It reads the alert info from the intent
 * extras into the activity's view model and observes the view model's result. Each result finishes
 * the activity, and a non-null exception first pushes an error notification. It then wires the
 * button handler, a lifecycle observer and a back-press callback, and shows a non-cancelable
 * confirmation dialog only on first creation.
 */
package auth.alert

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.login.args.BundleArgs
import app.pincode.actions.ObserverAdapter
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.utils.alert.AlertContentCreator
import ru.gardetra.sbis.login.common.utils.alert.ButtonClickHandler
import ru.gardetra.sbis.login.common.utils.alert.LifecycleResetObserver
import ru.gardetra.sbis.login.common.utils.alert.AuthAlertActivity
import ru.gardetra.sbis.login.common.utils.alert.LockBackPressedCallback

internal class AuthAlertContentFactory : ActivityContentFactory<AppCompatActivity> {

    /**
     * The activity is cast to AuthAlertActivity, so any other activity type throws
     * ClassCastException here.
     */
    override fun create(activity: AppCompatActivity, layout: FrameLayout, bundle: Bundle?) {
        (activity as AuthAlertActivity).apply {
            val info =
                intent.extras?.let {
                    // On API 33 and above the info is read through BundleArgs, and on older
                    // versions from the serializable extra by key. Missing extras or a value of
                    // another type both give null.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleArgs.getAuthAlertInfo(
                            it
                        ) as? AuthAlertInfo
                        else -> it.getSerializable("ARG_INPUT_DATA") as? AuthAlertInfo
                    }
                }
            viewModel.info = info

            // The merged DispatchLambda kind 17 form cannot compile (its other cases reach Room's private
            // members): its action as a plain lambda. A null exception shows no notification, yet the
            // activity still finishes.
            viewModel.result.observe(this, ObserverAdapter(8) { e: Exception? ->
                e?.run {
                    SbisPopupNotification.push(
                        SbisInfoNotificationFactory(SbisPopupNotificationStyle.ERROR, localizedMessage ?: message ?: "", null)
                    )
                }
                finish()
            })
            viewModel.delegate = ButtonClickHandler(activity)
            lifecycle.addObserver(LifecycleResetObserver(activity))
            // The activity is registered as lifecycle owner, so the dispatcher removes this
            // callback when the activity is destroyed.
            val callback = LockBackPressedCallback(enabled = true)
            onBackPressedDispatcher.addCallback(activity, callback)
            // A saved-state bundle means the fragment manager restores the existing dialog, so
            // showing it again would add a second one.
            if (bundle == null) {
                // A non-blank singleMessage becomes the dialog title. Otherwise, for example for "
                // " or null info, the default confirm title is used, with AlertContentCreator
                // added only when info is non-null.
                ConfirmationDialog(
                    info?.singleMessage
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            BaseContentProvider(info?.singleMessage, null)
                        }
                        ?: BaseContentProvider(
                            getString(R.string.auth_common_confirm_title),
                            null,
                            AlertContentCreator(info).takeIf { info != null }
                        ),
                    ConfirmationButtonsProvider.buttonsProvider,
                    ConfirmationDialogStyle.PRIMARY,
                    "AUTH_QR_TO_WEB_ALERT",
                    isCancelable = false
                ).apply {
                    // Together with isCancelable = false, this stops a tap outside the dialog from
                    // dismissing it.
                    containerParameters =
                        containerParameters.copy(shouldDismissByTapOutside = false)
                }.show(supportFragmentManager)
            }
        }
    }
}

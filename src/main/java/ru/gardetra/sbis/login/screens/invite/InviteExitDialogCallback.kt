/*
 * Shows InvitationHandle events on screen. When an activity is created, an AppCompatActivity gets
 * its own collector of inviteAppEvents, which runs in its lifecycleScope and only while it is at
 * least STARTED. ShowExitDialog opens a confirmation dialog, ShowToast pushes a toast, and
 * ShowAcceptInvite starts InviteLinkActivity with the invite params. ShowPelreVio is ignored here.
 */
package ru.gardetra.sbis.login.screens.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import login.invite.InviteExitDialogButtons
import login.invite.InviteExitDialogResultHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.InvitationHandle.InvitationUi
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkActivity
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec

internal class InviteExitDialogCallback(
    private val handle: InvitationHandle,
) : AbstractActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are not AppCompatActivity never receive invite events.
        if (activity !is AppCompatActivity) return

        // The shared flow broadcasts, so every started AppCompatActivity reacts to the same event.
        // Collection pauses below STARTED, and events emitted meanwhile are not delivered later.
        handle.inviteAppEvents
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is InvitationUi.ShowExitDialog -> {
                        // The tag lookup stops a repeated ShowExitDialog from stacking a second
                        // dialog in the same activity's fragment manager.
                        if (activity.supportFragmentManager.findFragmentByTag(INVITE_EXIT_DIALOG_TAG) == null) {
                            ConfirmationDialog(
                                contentProvider = BaseContentProvider(
                                    activity.getString(R.string.auth_invite_exit_dialog_title),
                                    activity.getString(R.string.auth_invite_exit_dialog_message),
                                ),
                                buttonsProvider = InviteExitDialogButtons,
                                style = ConfirmationDialogStyle.ERROR,
                                tag = INVITE_EXIT_DIALOG_TAG,
                                onButtonClicked = InviteExitDialogResultHandler(this, event.link),
                            ).show(activity.supportFragmentManager)
                        }
                    }
                    is InvitationUi.ShowToast -> {
                        // The message is resolved with this activity as context when the toast is
                        // shown.
                        SbisPopupNotification.pushToast(activity, event.msg.getString(activity))
                    }
                    is InvitationUi.ShowAcceptInvite -> {
                        val intent = Intent(activity, InviteLinkActivity::class.java)
                        // The InviteParams travel in the intent extras under paramsKeySpec.
                        intent.putKeySpec(paramsKeySpec, event.inviteParams)
                        activity.startActivity(intent)
                    }
                    is InvitationUi.ShowPelreVio -> Unit
                }
            }.launchIn(activity.lifecycleScope)
    }

    private companion object {
        /** Тэг для диалога */
        private const val INVITE_EXIT_DIALOG_TAG = "INVITE_EXIT_DIALOG_TAG"
    }

}

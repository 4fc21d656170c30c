/*
 * Shows the login-confirmation alert in its own activity, with content from
 * AuthAlertContentFactory and zero-valued pending transitions. It skips the auth check and is
 * tracked under its class name via TrackableScreen. As the dialog's ConfirmationButtonHandler it
 * forwards each click to whatever delegate AlertVM currently holds. createIntent puts the
 * AuthAlertInfo into the extras under "ARG_INPUT_DATA".
 */
package ru.gardetra.sbis.login.common.utils.alert

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import auth.alert.AuthAlertContentFactory
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/** Activity для отображения инфоценки подтверждения входа */
@PublishedApi
internal class AuthAlertActivity :
    FlexibleEntryPointActivity<AuthAlertActivity>(
        AuthAlertContentFactory(),
        PendingTransitionBehaviour(0 to 0, 0 to 0)
    ), UserActivityTrackable by TrackableScreen(AuthAlertActivity::class.java.name),
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip),
    ConfirmationButtonHandler {

    /**
     * The ViewModelProvider lookup is deferred to first use, and the same AlertVM instance
     * outlives configuration changes.
     */
    internal val viewModel: AlertVM by lazy { ViewModelProvider(this)[AlertVM::class.java] }

    @PublishedApi
    internal val pushUuid: String? by lazy { viewModel.getInfo()?.pushUuid }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // A null delegate, for example after reset, drops the click silently.
        viewModel.getDelegate()?.onButtonClick(tag, id, sbisContainer)
    }

    companion object {
        @PublishedApi
        internal fun createIntent(
            ctx: Context,
            info: AuthAlertInfo,
        ) = Intent(ctx, AuthAlertActivity::class.java).apply {
            putExtras(bundleOf("ARG_INPUT_DATA" to info))
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
            // because that context has no task of its own.
            if (ctx is Application) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}

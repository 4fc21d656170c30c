/*
 * Builds the AuthAlertActivity intent from a link preview: the preview is first converted by
 * AuthCommonPlugin.createFromPreview, then passed with the context to createIntent. One shared
 * instance is kept in the companion object.
 */
package app.login.setup

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.utils.alert.AuthAlertActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Создаёт Intent экрана [AuthAlertActivity] по превью ссылки
 */
internal class AuthAlertIntentFactory : (LinkPreview, Context) -> Intent {
    override fun invoke(lp: LinkPreview, ctx: Context) = AuthAlertActivity.createIntent(ctx, AuthCommonPlugin.createFromPreview(lp))

    companion object {
        val instance = AuthAlertIntentFactory()
    }
}

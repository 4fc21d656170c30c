/*
 * Activity that opens on an invite link. Its screen content comes from InviteLinkContentFactory,
 * handed to FlexibleEntryPointActivity. Its AuthAware behaviour is delegated to authAware with the
 * Skip strategy. As a SelfThemedActivity that also implements IgnoreStatusBarAutoColor, it
 * supplies its own theme through getThemeRes.
 */
package ru.gardetra.sbis.login.screens.invite.link

import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**Активити, обрабатывающая ссылку-приглашение.*/
internal class InviteLinkActivity : FlexibleEntryPointActivity<InviteLinkActivity>(InviteLinkContentFactory()),
    AuthAware by authAware(
        AuthAware.CheckAuthStrategy.Skip
    ), SelfThemedActivity, IgnoreStatusBarAutoColor {

    private companion object {
        const val INVITE_LINK_TAG = "INVITE_LINK_TAG"
    }

    /**
     * The theme resource is built by ThemeContextBuilder from this activity, the authTheme
     * attribute and the AuthThemeBlue style.
     */
    override fun getThemeRes(): Int = ThemeContextBuilder(
        this,
        R.attr.authTheme,
        ru.gardetra.sbis.login.R.style.AuthThemeBlue
    ).buildThemeRes()

}

/*
 * Packs a single sign-on result or social auth data into a Bundle for the Fragment Result API, and
 * unpacks either one back into a single object. Each pack overload writes under its own private
 * key. unpack reads both keys, so whichever key is missing comes back as null.
 */
package ru.gardetra.sbis.login.screens.sso

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Упаковщик результата аутентификации по ssoProvider в контейнере Fragment Result API.
 */
object SsoPanelPacker {

    private const val SSO_PANEL_RESULT_KEY = "SSO_PANEL_RESULT_KEY"
    private const val SSO_PANEL_RESULT_KEY_SOCIAL = "SSO_PANEL_RESULT_KEY_SOCIAL"

    /**
     * Public request key for the result; the payload keys stay private so that only pack and
     * unpack use them.
     */
    const val SSO_PANEL_RESULT = "SSO_PANEL_RESULT"

    fun pack(ssoResult: SsoResult) = bundleOf(SSO_PANEL_RESULT_KEY to ssoResult)
    fun pack(socialAuthData: SocialAuthData) = bundleOf(SSO_PANEL_RESULT_KEY_SOCIAL to socialAuthData)

    @Suppress("DEPRECATION")
    fun unpack(bundle: Bundle): MergedSsoPanelResult {
        val ssoResult = bundle.getParcelableUniversally<SsoResult>(SSO_PANEL_RESULT_KEY, SsoResult::class.java)

        // On Android 13 and later the typed getSerializable is used. On older versions the value
        // is cast with as?, so a value of another type yields null.
        val socialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(SSO_PANEL_RESULT_KEY_SOCIAL, SocialAuthData::class.java)
        } else {
            bundle.getSerializable(SSO_PANEL_RESULT_KEY_SOCIAL) as? SocialAuthData
        }

        // For a bundle made by pack(ssoResult) this returns MergedSsoPanelResult(ssoResult, null).
        return MergedSsoPanelResult(ssoResult, socialData)
    }

    /**
     * Результат панели: данные единого входа и/или данные социальной аутентификации.
     */
    @Parcelize
    data class MergedSsoPanelResult(val ssoResult: SsoResult?, val socialData: SocialAuthData?) : Parcelable
}

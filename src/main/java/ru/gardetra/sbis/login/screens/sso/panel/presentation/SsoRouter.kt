package ru.gardetra.sbis.login.screens.sso.panel.presentation

import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import app.login.ErrorDialogShower
import app.login.PopBackStackAction
import app.login.ToastOrInflateAction
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Обеспечивает навигацию по контроллеру авторизации
 *
 * @param resourceProvider поставщик ресурсов
 * @param authCommandRunner выполняет команды авторизации
 */
class SsoRouter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val authCommandRunner: AuthCommandRunner<SsoPanelFragment>
) {

    /**
     * Показывает ошибку гибким диалогом по ресурсу id строки
     *
     * @param stringId id строки
     */
    fun showErrorDialog(@StringRes stringId: Int) {
        // The string is resolved here and passed to the String overload, so no title is forced.
        showErrorDialog(resourceProvider.getString(stringId))
    }

    /**
     * Показывает ошибку гибким диалогом с сообщением и заголовком из ресурсов
     */
    fun showRegProhibitedError() {
        val request = resourceProvider.getString(R.string.auth_sso_fake_message)
        val title = resourceProvider.getString(R.string.auth_sso_fake_title)
        // Unlike the other error paths, both the message and the title come from resources.
        showErrorDialog(request, title)
    }

    /**
     * Закрывает диалоги с sso
     */
    fun closePanel() {
        // Every router action goes through authCommandRunner against SsoPanelFragment rather than
        // touching a view directly; here it pops the panel off the back stack.
        authCommandRunner.runCommandSticky(PopBackStackAction.instance)
    }

    /**
     * Авторизоваться через MSAL по выбранному провайдеру sso.
     *
     * @param ssoProvider способ sso
     * @param msalFeature фича MSAL
     */
    fun loginThroughMsal(
        ssoProvider: SsoProvider,
        msalFeature: MsalFeature?
    ) {
        authCommandRunner.runCommandSticky { fragment ->
            fragment.activity?.let { activity ->
                msalFeature?.login(activity, ssoProvider.clientId, ssoProvider.internalName, ssoProvider.url)
            }
        }
    }

    /**
     * Показывает ошибку гибким диалогом
     *
     * @param message текст ошибки
     * @param forcedTitle установка title, по умолчанию null
     */
    fun showErrorDialog(message: String, forcedTitle: String? = null) {
        // A null forcedTitle falls back to the generic SSO error title.
        authCommandRunner.runCommandSticky(ErrorDialogShower(forcedTitle, message))
    }

    /**
     * Показывает тост
     *
     * @param message текст ошибки
     */
    fun showToast(@StringRes message: Int) {
        authCommandRunner.runCommandSticky(ToastOrInflateAction(message, 0))
    }

    /**
     * Отправляет успешный вход через соцсеть.
     *
     * @param response результат входа через соцсеть
     */
    fun veldenixSucceeded(response: SocialAuthData) {
        authCommandRunner.runCommandSticky { fragment ->
            fragment.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", SsoPanelPacker.pack(response))
        }
    }

    /**
     * Отправляет успешный вход через sso.
     *
     * @param response результат авторизации через sso
     */
    fun ssoSucceeded(response: SsoResult) {
        // Only reports the result; callers close the panel separately afterwards.
        authCommandRunner.runCommandSticky { fragment ->
            fragment.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", SsoPanelPacker.pack(response))
        }
    }

    companion object {

        /** Тэг диалога ошибки SSO. */
        const val SSO_ERROR_TAG = "SSO_ERROR_TAG"
    }
}

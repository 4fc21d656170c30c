package ru.gardetra.sbis.login.screens.sso

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivityContract
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoProviderValidator
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

/**
 * Обработчик нажатия на провайдер единого входа. Обрабатывает результат аутентификации и возвращает результат
 * во фрагмент.
 */
@JvmSuppressWildcards
internal class SsoLauncher(
    private val fragment: Fragment,
    private val msalFeature: MsalFeature?,
    private val networkUtils: NetworkUtils,
    private val callbacks: SsoExternalCallbacks,
) {

    private val validator: SsoProviderValidator by lazy { SsoProviderValidator() }
    private var adfsLauncher: ActivityResultLauncher<AdfsInfo>? = null

    /**
     * The ADFS launcher is registered in onCreate because registerForActivityResult throws once
     * the fragment is past CREATED. This class must therefore be built before the fragment starts.
     */
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                adfsLauncher = fragment.registerForActivityResult(
                    AdfsActivityContract()
                ) { processAdfsResponse(it) }

                // Для получения результатов аутентификации MSAL во фрагмент регистрируем feature,
                // которая будет возвращать результат в виде подписанного на жизненный цикл Flow
                msalFeature?.msalFeatureResult?.asFlow()
                    ?.flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
                    ?.onEach { processMsalResponse(it) }
                    ?.launchIn(owner.lifecycleScope)
            }

            // Unregistering and clearing the launcher means that a launch() after destruction
            // starts no ADFS flow.
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                adfsLauncher?.unregister()
                adfsLauncher = null
            }
        })
    }

    /**
     * Вызываем аутентификацию ADFS или MSAL в зависимости от типа провайдера.
     *
     * @param ssoProvider Провайдер ЕВ.
     */
    fun launch(ssoProvider: SsoProvider) {

        // The network check runs before validation, so an offline user sees only the network toast
        // and never the provider error.
        if (!networkUtils.isConnected()) {
            SbisPopupNotification.pushToast(fragment.requireContext(), CommonR.string.auth_common_network_error)
            return
        }

        // Если у нас невалидные данные от ЕВ, то не пускаем дальше аутентификацию
        if (!validator.check(ssoProvider)) {
            callbacks.showErrorDialog(R.string.auth_sso_provider_error)
            return
        }

        // With a null msalFeature, an MSAL provider starts nothing and no error is shown.
        if (ssoProvider.isMsal) {
            msalFeature?.login(
                fragment.requireActivity(),
                ssoProvider.clientId,
                ssoProvider.internalName,
                ssoProvider.url
            )
        } else {
            adfsLauncher?.launch(AdfsInfo(ssoProvider.url, ssoProvider.internalName))
        }
    }

    /**
     * Обрабатываем результат аутентификации по ADFS и имени провайдера ЕВ и
     * возвращаем результат аутентификации в [callbacks].
     *
     * @param response Результат аутентификации.
     */
    internal fun processAdfsResponse(response: AdfsResponse?) {
        // A null response triggers no callback at all.
        response?.let {
            // Получен результат с ошибкой SSL, поэтому нужно показать ошибку без возвращения результата
            if (it.isSslError) {
                callbacks.showErrorDialog(R.string.auth_sso_provider_error)
            } else {
                // ADFS yields a code and a state but never a token. The MSAL result below is the
                // reverse.
                val ssoResult = SsoResult(
                    token = null,
                    code = it.code,
                    state = it.state,
                    providerName = it.providerName
                )
                callbacks.onResult(ssoResult)
            }
        }
    }

    /**
     * MSAL results reach this method only while the fragment is resumed, through the flow
     * subscribed in onCreate.
     */
    private fun processMsalResponse(response: MsalResponse) {
        val ssoResult = SsoResult(
            token = response.token,
            code = null,
            state = null,
            providerName = response.providerName
        )
        callbacks.onResult(ssoResult)
    }

}

/*
 * Drives a web-view login page: on creation it hooks its redirect handler into the shared web
 * client and starts watching network state. Each connected state fetches a URL from the repository
 * and publishes it to loadUrl, while a disconnect shows a network error. Redirects go to the
 * router as the result, and onCleared tears down the subscription, clears cookies and unhooks the
 * client.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner
import ru.gardetra.sbis.login.common.utils.web.WebViewError
import timber.log.Timber

internal class EsiaViewModel(
        internal val router: EsiaRouter,
        internal val repository: EsiaRepository,
        private val networkUtils: NetworkUtils,
        private val cookieManagerCleaner: CookieManagerCleaner,
        val webViewClient: AuthWebClient,
        resourceProvider: ResourceProvider,
        uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
        ioScheduler: Scheduler = Schedulers.io()
) : AuthWebViewVM(resourceProvider, uiScheduler, ioScheduler) {

    /**
     * A null uri reaches the router as an empty string.
     */
    override val redirectAction: (uri: String) -> Unit = { uri: String? ->
        router.setResult(uri.orEmpty())
    }

    private val disposable = SerialDisposable()

    init {
        // Assigned before refresh so that redirects from the first loaded page already reach the
        // router.
        webViewClient.redirectAction = redirectAction
        refresh()
    }

    override fun onCleared() {
        disposable.dispose()
        cookieManagerCleaner.clear()
        // Drops the client's reference to this view model's lambda once it is cleared.
        webViewClient.redirectAction = null
        super.onCleared()
    }

    override fun refresh() {
        // Each network state first updates visibility, and only true values trigger a fetch.
        // switchMapSingle abandons an unfinished request when a newer connected state arrives. A
        // repository error ends the stream, and refresh must then be called again.
        networkUtils.networkStateObservable()
                .doOnNext(::postLoader)
                .filter { it }
                .observeOn(ioScheduler)
                .switchMapSingle { repository.getEsiaUrl() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(loadUrl::set, { showError(it) })
                .storeIn(disposable)
    }

    /** Страница показывается при наличии сети, без сети - ошибка сети. */
    private fun postLoader(isConnected: Boolean) {
        if (isConnected) contentVisible.set(true) else showError(WebViewError.NETWORK)
    }

    /** Shows a user message, a network error or a generic web view error depending on the failure. */
    internal fun showError(error: Throwable) {
        Timber.d("TAG: some error: $error")
        when (error) {
            is ExceptionWithUserMessage -> {
                val userMessage = error.userMessage
                // A null or empty user message shows nothing at all.
                if (!userMessage.isNullOrEmpty()) {
                    router.showError(userMessage)
                }
            }
            is InternetConnectionError -> router.showError(resourceProvider.getString(R.string.auth_common_network_error))
            else -> showError(WebViewError.UNKNOWN)
        }
    }
}

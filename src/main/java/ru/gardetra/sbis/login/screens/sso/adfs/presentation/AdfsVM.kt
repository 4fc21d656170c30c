package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo

/** Вью-модель для ADFS. */
class AdfsVM(
    private val adfsInfo: AdfsInfo,
    internal val router: AdfsRouter,
    private val networkUtils: NetworkUtils,
    val webViewClient: AuthWebClient,
    uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io(),
    resourceProvider: ResourceProvider,
) : AuthWebViewVM(resourceProvider, uiScheduler, ioScheduler) {

    companion object {
        /** Код по умолчанию. */
        const val DEFAULT_CODE: Int = 0
    }

    private val subscription: SerialDisposable = SerialDisposable()

    /**
     * Only redirects to the return URL are handled; if no code can be extracted, nothing happens
     * and the page stays open.
     */
    override val redirectAction: (String) -> Unit = { url ->
        if (url.startsWith(adfsInfo.returnUrl)) {
            UrlParser.extractCode(url)?.let { finish(it) }
        }
    }

    init {
        // The client calls back into this view model, so the link is set here and cleared in
        // onCleared.
        webViewClient.redirectAction = redirectAction
        webViewClient.sslErrorAction = {
            resourceProvider.getText(R.string.login_certificate)?.let {
                setViewState(AuthWebViewVM.State.FAILURE, Screen.COMMON, it)
            }
        }

        // Loading starts as soon as the view model is created.
        refresh()
    }

    override fun onCleared() {
        subscription.dispose()
        webViewClient.redirectAction = null
        super.onCleared()
    }

    override fun refresh() {
        // ADFS загружается только при наличии сети
        networkUtils
            .networkStateObservable()
            .doOnNext { hasConnection -> if (!hasConnection) setupNoNetworkState() }
            .filter { it }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ startAdfs() }, { router.finishWithError(it) })
            .connect(subscription)
    }

    private fun finish(code: Int) {
        router.finished(code)
    }

    private fun startAdfs() {
        webViewClient.authWebView.loadUrl(adfsInfo.url, HashMap())
    }
}

/*
 * View model for an ADFS sign-in web page. On creation it attaches redirect and SSL-error hooks to
 * the AuthWebClient and then starts ADFS once the network is available. Network states come from
 * NetworkUtils on the IO scheduler, and startAdfs runs on the UI scheduler. onCleared disposes
 * that subscription and detaches the redirect hook.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import adfs.AdfsViewModelCallbacks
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
internal class AdfsVM(
    internal val info: AdfsInfo,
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
     * A redirect that carries both code and state ends the sign-in with them; any other redirect
     * is ignored and the page stays open.
     */
    override val redirectAction: (String) -> Unit = AdfsViewModelCallbacks(this, 0)

    init {
        webViewClient.redirectAction = redirectAction
        // An SSL error is not handled here; the router is given it as a result.
        webViewClient.sslErrorAction = { router.setSslErrorResult() }

        refresh()
    }

    override fun onCleared() {
        subscription.dispose()
        // Detaching the redirect hook stops the web client from calling into this view model after
        // it is cleared.
        webViewClient.redirectAction = null
        super.onCleared()
    }

    /**
     * Every emitted state, true or false, first reaches the callback with index 1. After the
     * filter, each true emission calls startAdfs, and a stream error goes to the callback with
     * index 3.
     */
    override fun refresh() {
        // ADFS загружается только при наличии сети
        networkUtils
            .networkStateObservable()
            .doOnNext(AdfsViewModelCallbacks(this, 1)::invoke)
            .filter { it }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ startAdfs() }, AdfsViewModelCallbacks(this, 3)::invoke)
            .connect(subscription)
    }

    private fun startAdfs() {
        AdfsViewModelCallbacks(this, 2).invoke(null)
    }
}

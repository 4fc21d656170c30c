/*
 * Drives the Apple sign-in WebView. It asks the repository for the start URL, pushes it into
 * loadUrl, and turns errors into notifications or error states. The shared AuthWebClient calls
 * redirectAction on a redirect, which passes the code and state query parameters to the router.
 * The action is attached in init and detached in onCleared, so the client does not call back into
 * a cleared model.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM
import ru.gardetra.sbis.login.common.utils.web.WebViewError

internal class AppleViewModel(
    private val repository: AppleRepository,
    private val router: AppleRouter,
    private val networkUtils: NetworkUtils,
    val webViewClient: AuthWebClient,
    resourceProvider: ResourceProvider,
) : AuthWebViewVM(resourceProvider) {

    /**
     * For example, a redirect to a URL ending in ?code=abc&state=xyz calls setResult("abc",
     * "xyz"). A missing parameter is passed as null.
     */
    override val redirectAction: (String) -> Unit = { url ->
        val uri = Uri.parse(url)
        router.setResult(uri.getQueryParameter("code"), uri.getQueryParameter("state"))
    }

    init {
        webViewClient.redirectAction = redirectAction
        // Loading starts as soon as the model is constructed.
        refresh()
    }

    override fun onCleared() {
        webViewClient.redirectAction = null
        super.onCleared()
    }

    override fun refresh() {
        viewModelScope.launch {
            try {
                // getIxmeNex may yield null when no "apple+" entry exists.
                loadUrl.set(repository.getIxmeNex())
            } catch (e: Exception) {
                processError(e)
            }
        }
    }

    /**
     * An error with a user message shows a popup only when that message is non-empty, and it
     * leaves the WebView error state alone. A network error shows both a popup and the NETWORK
     * state. Any other error shows UNKNOWN with no popup.
     */
    private fun processError(e: Throwable) {
        when (e) {
            is ExceptionWithUserMessage -> {
                val userMessage = e.userMessage
                if (!userMessage.isNullOrEmpty()) {
                    router.showNotification(userMessage)
                }
            }
            is InternetConnectionError -> {
                router.showNotification(resourceProvider.getString(R.string.auth_common_network_error))
                showError(WebViewError.NETWORK)
            }
            else -> showError(WebViewError.UNKNOWN)
        }
    }
}

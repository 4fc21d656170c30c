/*
 * Handles one callback from the AdfsVM, with the branch chosen by a kind code fixed when the
 * object is built. Kind 0 reads a redirect URL into a success result, kind 1 reacts to the outcome
 * of a page load, and kind 2 starts loading the configured URL. Any other kind shows an unknown
 * error.
 */
package adfs

import android.net.Uri
import ru.gardetra.sbis.login.common.utils.web.WebViewError
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM
import timber.log.Timber

internal class AdfsViewModelCallbacks(private val viewModel: AdfsVM, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            1 -> {
                with(viewModel) {
                    // Here obj must be a Boolean, or the cast throws ClassCastException.
                    val loaded = obj as Boolean
                    // An empty configured URL is reported as an unknown error before the load flag
                    // is checked, even if the page loaded.
                    if (info.url.isEmpty()) {
                        showError(WebViewError.UNKNOWN)
                    } else if (loaded) {
                        contentVisible.set(true)
                    } else {
                        showError(WebViewError.NETWORK)
                    }
                }
            }

            0 -> {
                // For example, a query of ?code=a&state=b gives AdfsResponse(providerName, "a",
                // "b"). If either parameter is missing, no result is set and nothing is reported.
                val uri = Uri.parse(obj as String)
                val code = uri.getQueryParameter("code")
                val state = uri.getQueryParameter("state")
                if (code != null && state != null) {
                    viewModel.router.setSuccessResult(
                        AdfsResponse(viewModel.info.providerName, code, state)
                    )
                }
            }

            2 -> {
                with(viewModel) {
                    Timber.d("TAG: getUrl: ${info.url}")
                    loadUrl.set(info.url)
                }
            }

            else -> viewModel.showError(WebViewError.UNKNOWN)
        }
    }
}

/*
 * Dispatches one callback into an ESIA view model, chosen by the integer kind fixed at
 * construction. Kinds 0, 1 and 3 take a URL, a load flag or a URL to load and return Unit. Kind 2
 * ignores its argument and returns the repository's ESIA URL, and all other kinds expect a
 * Throwable.
 */
package app.dispatch

import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.login.common.utils.web.WebViewError
import timber.log.Timber

internal class EsiaViewModelHandler(private val viewModel: EsiaViewModel, private val kind: Int): (Any) -> Any? {
    override operator fun invoke(param: Any): Any? {
        when (kind) {
            0 -> {
                val url = param as String
                // Case-insensitive, so CODE= also matches; URLs without it produce no router
                // result.
                if (url.contains("code=", true)) {
                    viewModel.router.setResult(url)
                }
                return Unit
            }
            1 -> {
                val loaded = param as Boolean
                if (loaded) {
                    viewModel.contentVisible.set(true)
                } else {
                    viewModel.showError(WebViewError.NETWORK)
                }
                return Unit
            }
            2 -> {
                return viewModel.repository.getEsiaUrl()
            }
            3 -> {
                val url = param as String
                Timber.d("TAG: getUrl: $url")
                viewModel.loadUrl.set(url)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 3 lands here, so a param that is not a Throwable throws
                // ClassCastException.
                val error = param as Throwable
                viewModel.showError(error)
                return Unit
            }
        }
    }
}

/*
 * Holds observable state for a screen that shows web content or an error: title, description,
 * visibility, JavaScript flag and URL, all for binding. Refresh and redirect handling are left to
 * subclasses. showError hides the content and fills the title and a partly coloured description
 * from the error's string resources. The click action simply calls refresh. The two schedulers
 * default to the main thread and the io pool but can be passed in.
 */
package ru.gardetra.sbis.login.common.utils.web

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.ObservableString

abstract class AuthWebViewVM(
    val resourceProvider: ResourceProvider,
    val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    val ioScheduler: Scheduler = Schedulers.io(),
) : ViewModel() {

    val title = ObservableString()
    val description = ObservableField<SpannableString>()
    val contentVisible = ObservableBoolean(true)
    val javaScriptEnable = ObservableBoolean(true)
    val loadUrl = ObservableString()

    val clickAction: () -> Unit = { refresh() }

    abstract fun refresh()

    abstract val redirectAction: (value: String) -> Unit

    fun showError(error: WebViewError) {
        contentVisible.set(false)
        title.set(resourceProvider.getString(error.title))
        val desc = SpannableString(resourceProvider.getString(error.description))
        when (error) {
            // Colours the last 18 characters, so a 50-character text gets a span from 32 to 50;
            // the text must be at least 18 characters long.
            WebViewError.NETWORK ->
                desc.setSpan(
                    ForegroundColorSpan(
                        resourceProvider.getColor(R.color.auth_common_link_text_color)
                    ),
                    desc.length - NETWORK_ERROR_LINK_TEXT_LENGTH,
                    desc.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            // Colours fixed offsets 43 to 61, so the unknown-error text must be at least 61
            // characters long.
            WebViewError.UNKNOWN ->
                desc.setSpan(
                    ForegroundColorSpan(
                        resourceProvider.getColor(R.color.auth_common_link_text_color)
                    ),
                    UNKNOWN_ERROR_LINK_TEXT_START,
                    UNKNOWN_ERROR_LINK_TEXT_END,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        description.set(desc)
    }

    companion object {
        const val NETWORK_ERROR_LINK_TEXT_LENGTH = 18
        const val UNKNOWN_ERROR_LINK_TEXT_START = 43
        const val UNKNOWN_ERROR_LINK_TEXT_END = 61

        const val URL_PARAM_CODE = "code"
        const val URL_PARAM_STATE = "state"

        /**
         * Evaluates to "code=".
         */
        const val URL_REDIRECT_MATCHER = "$URL_PARAM_CODE="
    }
}

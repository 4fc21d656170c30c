/*
 * Turns a Throwable into a message shown through ViewDelegate. Connection errors get a fixed text,
 * and only they return early. Exceptions with a user message show that text. Any other error is
 * logged and shows the generic unknown-error text, with its message appended in debug builds.
 */
package ru.gardetra.sbis.login.common.utils

import android.content.res.Resources
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.network_native.httpclient.Server
import timber.log.Timber

/**
 * Реализация обработки ошибок.
 * Устарело.
 */
@Deprecated(message = "https://docs.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3")
class ErrorHandler(val resources: Resources, val view: ViewDelegate) {

    fun handle(throwable: Throwable) {
        var errorMessage: String = resources.getString(R.string.auth_common_error_unknown)

        if (throwable is InternetConnectionError) {
            // With a CUSTOM server host, a connection error shows the busy-by-another-account text
            // as an error instead of the network toast.
            if (Server.getInstance()?.host == Server.Host.CUSTOM) {
                view.showErrorMessage(resources.getString(R.string.auth_common_busy_by_another_account))
            } else {
                view.showToastMessage(resources.getString(R.string.auth_common_network_error))
            }
            return
        }

        if (throwable is ExceptionWithUserMessage) {
            // A null userMessage keeps the generic unknown-error text.
            errorMessage = throwable.userMessage ?: errorMessage
        } else {
            Timber.e(throwable)

            if (AppConfig.isDebug()) {
                errorMessage = "$errorMessage ${throwable.message}"
            }
        }
        view.showErrorMessage(errorMessage)
    }
}

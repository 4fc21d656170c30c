/*
 * Looks up the Apple sign-in URL through the AuthOptions service on the IO dispatcher and converts
 * controller exceptions into errors the screen can show. The service is taken from the provider
 * lazily on first use and then reused.
 */
package ru.gardetra.sbis.auth_social.web.apple.data

import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class AppleRepository @Inject constructor(
    serviceProvider: DependencyProvider<AuthOptions>,
    private val dispatchers: DispatcherProvider
) {
    private val service by lazy { serviceProvider.get() }

    /**
     * Returns the appUrl of the first entry whose appName starts with "apple+", ignoring case, or
     * null if no entry matches. Any exception is passed through mapEx before being rethrown.
     */
    suspend fun getIxmeNex(): String? = withContext(dispatchers.io) {
        try {
            service.getSrvUrlCommon().firstOrNull { it.appName.startsWith("apple+", true) }?.appUrl
        } catch (e: Throwable) {
            throw mapEx(e)
        }
    }

    /**
     * Преобразует ошибки контроллера в ошибки, понятные экрану.
     */
    private fun mapEx(e: Throwable): Throwable = when (e) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(e.message)
        else -> e
    }
}

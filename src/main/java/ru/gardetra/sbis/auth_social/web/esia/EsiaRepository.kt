/*
 * Fetches the ESIA authorization URL from auth options and turns native failures into errors the
 * UI can show.
 */
package ru.gardetra.sbis.auth_social.web.esia

import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError

internal class EsiaRepository @Inject constructor(serviceProvider: DependencyProvider<AuthOptions>) {

    /**
     * The options are resolved on first use, which happens inside the fromCallable below, so a
     * failure while getting them becomes a Single error rather than an exception at injection.
     */
    private val lazyAuthOptions by lazy(serviceProvider::get)

    fun getEsiaUrl(): Single<String> {
        // Errors pass through mapEx, so a NetworkException, for example, reaches subscribers as
        // InternetConnectionError.
        return Single.fromCallable { lazyAuthOptions.authUrl }
                .onErrorResumeNext { error: Throwable -> Single.error<String>(mapEx(error)) }
    }

    /** Converts native errors into errors that can be shown to the user. */
    private fun mapEx(e: Throwable): Throwable = when (e) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(e.message)
        else -> e
    }
}

/*
 * Reads SSO providers from SsoProvidersSource on the IO dispatcher and maps them to SsoProvider.
 * The two find methods go through runWithEx, which turns NetworkException into
 * InternetConnectionError and SbisException into ExceptionWithUserMessage. hasAnyProvider and
 * getSingleProvider let source errors through unchanged.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoProvidersSource

/** Репозиторий для sso. */
class SsoRepository @Inject constructor(
    private val mapper: SsoProviderMapper,
    private val source: SsoProvidersSource,
    private val dispatchers: DispatcherProvider
) {
    /** Получить, имеется ли хотя бы один поставщик SSO. */
    suspend fun hasAnyProvider(): Boolean = withContext(dispatchers.io) {
        source.hasAnyProvider()
    }

    /** Получить SSO провайдера, если он единственный. */
    suspend fun getSingleProvider(): SsoProvider? = withContext(dispatchers.io) {
        // A null from the source returns null without calling the mapper.
        val provider = source.getSingleProvider() ?: return@withContext null
        mapper.apply(provider)
    }

    /** Получить провайдеров по [title]. */
    suspend fun findSsoProviders(title: String): List<SsoProvider>? = runWithEx {
        // A null list from the source stays null rather than becoming an empty list, and an empty
        // list maps to an empty list.
        source.findSsoProviders(title)?.let(mapper::apply)
    }

    /** Получить последнего SSO провайдера. */
    suspend fun findLastSsoProvider(): SsoProvider? = runWithEx {
        val provider = source.findLastSsoProvider() ?: return@runWithEx null
        mapper.apply(provider)
    }

    /** Выполнить [block] на IO-диспетчере, преобразуя ошибки через [mapEx]. */
    private suspend fun <T> runWithEx(block: suspend () -> T): T = withContext(dispatchers.io) {
        try {
            block()
        } catch (e: Throwable) {
            throw mapEx(e)
        }
    }

    /**
     * NetworkException is checked first, so it becomes InternetConnectionError even if it is also
     * an SbisException; any other throwable is rethrown as is.
     */
    private fun mapEx(e: Throwable): Throwable = when (e) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(e.message)
        else -> e
    }
}

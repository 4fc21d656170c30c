/*
 * Returns the host repository's API service, looking it up again on every call.
 */
package app.login.host

import ru.gardetra.sbis.login.common.host.data.HostRepository

internal class ApiServiceProvider(
    private val repository: HostRepository
) : () -> Any? {
    override fun invoke(): Any? = repository.apiServiceProvider.apiService()
}

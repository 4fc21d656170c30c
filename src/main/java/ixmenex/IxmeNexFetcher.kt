package ixmenex

import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository

/**
 * Запрашивает Apple URL у сервиса [repository], преобразуя ошибки через [AppleRepository.mapEx]
 */
internal class IxmeNexFetcher(
    private val repository: AppleRepository
)  {
    suspend fun fetchUrl() = try {
        repository.service.getIxmeNex()
    } catch (e: Exception) {
        // Every Exception from the call reaches callers only after mapEx converts it.
        throw repository.mapEx(e)
    }
}

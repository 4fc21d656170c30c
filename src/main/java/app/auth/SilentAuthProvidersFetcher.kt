package app.auth

import com.vk.id.internal.api.VKIDApiService
import com.vk.id.internal.auth.app.TrustedProvidersCache

/**
 * Internal class that fetches the list of silent auth providers.
 *
 * @param cache the TrustedProvidersCache instance
 */
internal class SilentAuthProvidersFetcher(private val cache: TrustedProvidersCache) {
  /**
   * Fetches the list of silent auth providers.
   *
   * @return the result of the request
   */
  internal suspend fun fetch(): Result<*> {
    // The cast throws if cache.a.value is not a VKIDApiService. cache.b and cache.c are passed
    // through unchanged.
    return (cache.a.value as VKIDApiService).getSilentAuthProviders(cache.b, cache.c).execute()
  }
}

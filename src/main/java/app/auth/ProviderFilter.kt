/*
 * Predicates over VkAuthProviderInfo, usable wherever a (VkAuthProviderInfo) -> Boolean is
 * expected. NOT_OWN_PROVIDER compares package names with provider.a, and TRUSTED_ONLY defers to
 * provider.isAllowedToOpenWebAuth.
 */
package app.auth

import com.vk.id.internal.auth.app.SilentAuthServicesProvider
import com.vk.id.internal.auth.app.VkAuthProviderInfo

private sealed interface ProviderFilter : (VkAuthProviderInfo) -> Boolean {
  class NOT_OWN_PROVIDER(private val provider: SilentAuthServicesProvider) : ProviderFilter {
    override fun invoke(info: VkAuthProviderInfo): Boolean {
      val componentName = info.componentName
      // Only package names are compared, so any component in the same package as provider.a is
      // rejected, whatever its class name.
      return componentName.packageName != provider.a.packageName
    }
  }

  class TRUSTED_ONLY(private val provider: SilentAuthServicesProvider) : ProviderFilter {
    override fun invoke(info: VkAuthProviderInfo): Boolean = provider.isAllowedToOpenWebAuth(info)
  }
}

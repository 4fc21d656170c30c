// Stand-in for the VK ID SDK's silent-auth provider data (which no registry here serves): the provider's
// component and weight, built from a VkAuthProviderInfo by app/auth/SilentAuthMappers.kt.
package com.vk.id.internal.auth.app

import android.content.ComponentName

data class SilentAuthProviderData(
    val componentName: ComponentName,
    val weight: Int
)

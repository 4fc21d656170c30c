// Stand-in for the VK ID SDK's silent-auth provider entry (an app on the device that signs in to the sign-in
// service), which no registry here serves: the provider's component and its weight, as the glue mappers read them.
package com.vk.id.internal.auth.app

import android.content.ComponentName

data class VkAuthProviderInfo(
    val componentName: ComponentName,
    val weight: Int
)

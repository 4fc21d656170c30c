/*
 * Adds a factory on the VeldeNixContract companion that wraps the host fragment and callbacks in a
 * VkAuthorizer.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import auth.social.VkAuthorizer
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract

internal fun VeldeNixContract.Companion.vkAuthorizer(host: Fragment, callbacks: VeldeNixContract.Callbacks): VeldeNixContract? =
    VkAuthorizer(host, callbacks)

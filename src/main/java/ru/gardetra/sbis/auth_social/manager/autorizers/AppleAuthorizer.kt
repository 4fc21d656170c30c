/*
 * Adds a factory on the VeldeNixContract companion that wraps the host fragment and callbacks in
 * an AppleAuthorizer.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import auth.social.AppleAuthorizer
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract

internal fun VeldeNixContract.Companion.appleAuthorizer(host: Fragment, callbacks: VeldeNixContract.Callbacks): VeldeNixContract? =
    AppleAuthorizer(host, callbacks)

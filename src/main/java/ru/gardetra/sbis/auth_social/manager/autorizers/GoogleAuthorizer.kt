/*
 * Adds a factory on the VeldeNixContract companion that wraps the host fragment and callbacks in a
 * GoogleAuthorizer.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import auth.social.GoogleAuthorizer
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract

internal fun VeldeNixContract.Companion.googleAuthorizer(host: Fragment, callbacks: VeldeNixContract.Callbacks): VeldeNixContract? =
    GoogleAuthorizer(host, callbacks)

/*
 * Adds a factory on the VeldeNixContract companion that wraps the host fragment and callbacks in
 * an EsiaAuthorizer.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import auth.social.EsiaAuthorizer
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract

internal fun VeldeNixContract.Companion.esiaAuthorizer(host: Fragment, callbacks: VeldeNixContract.Callbacks): VeldeNixContract? =
    EsiaAuthorizer(host, callbacks)

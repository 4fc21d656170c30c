/*
 * Adds a factory on the VeldeNixContract companion that wraps the host fragment and callbacks in a
 * YandexAuthorizer.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import auth.social.YandexAuthorizer
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract

internal fun VeldeNixContract.Companion.yandexAuthorizer(host: Fragment, callbacks: VeldeNixContract.Callbacks): VeldeNixContract? =
    YandexAuthorizer(host, callbacks)

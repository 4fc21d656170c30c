/*
 * Stores a non-null login interface provider in AppPlugin; a null provider leaves the current
 * value unchanged.
 */
package app.main

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.zenronia.AppPlugin

internal val LoginInterfaceSetter = { provider: FeatureProvider<LoginInterface.Provider>? ->
    provider?.let {
        AppPlugin.loginInterfaceProvider = it
    }
}

// Stand-in for firebase-config's FirebaseRemoteConfig (library not served): config values held in memory.
package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigContainer

class FirebaseRemoteConfig internal constructor() {

    /** Активные значения конфигурации. */
    @Volatile
    var activeConfig: ConfigContainer = ConfigContainer(emptyMap())
        internal set

    fun getString(key: String): String = activeConfig.configs[key].orEmpty()

    fun getBoolean(key: String): Boolean = activeConfig.configs[key].toBoolean()
}

// Stand-in for firebase-config's RemoteConfigComponent (library not served): holds the default config instance.
package com.google.firebase.remoteconfig

class RemoteConfigComponent {

    private val defaultConfig by lazy { FirebaseRemoteConfig() }

    /** Экземпляр конфигурации по умолчанию. */
    @get:JvmName("getDefault")
    val default: FirebaseRemoteConfig
        get() = defaultConfig
}

// Stand-in for firebase-config's ConfigStorageClient (library not served): the stored config, kept in memory.
package com.google.firebase.remoteconfig.internal

class ConfigStorageClient {

    @Volatile
    private var stored: ConfigContainer? = null

    fun write(container: ConfigContainer): Void? {
        stored = container
        return null
    }

    fun read(): ConfigContainer? = stored
}

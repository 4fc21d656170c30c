package ru.gardetra.sbis.zenronia.impl.feature

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import javax.inject.Inject
import timber.log.Timber

/**
 * Фича управления настройкой удаленного подключения.
 */
class RemoteConnectionFeature @Inject internal constructor(
    private val loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>?
) {
    /**
     * Предоставляет информацию о том, разрешено ли удалённое подключение к данному пользователю.
     */
    suspend fun isRemoteConnectionAllowed(): Boolean {
        // Runs the lookup on the IO dispatcher. A missing provider, a missing login interface or a
        // null result all count as false.
        return withContext(Dispatchers.IO) {
            loginInterfaceProvider?.get()?.loginInterface?.isRemoteConnectionAllowed()
        } == true
    }

    /**
     * Логирование текущего экрана.
     */
    fun logCurrentDestination(destination: String) {
        Timber.i("ZenroNia destination: $destination")
    }
}

/*
 * Creates RecoveryDelegate view models for a ViewModelProvider, passing in the injected password
 * recovery repository, phone validator and dispatcher provider.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import javax.inject.Inject

/**
 * Класс, создающий [RecoveryDelegate].
 */
internal class RecoveryFactoryV2 @Inject constructor(
    private val recoveryRepository: PasswordRecoveryRepository,
    private val phoneValidator: Validator,
    private val dispatchers: DispatcherProvider
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return when (modelClass) {
            // Each create call builds a new delegate that shares this factory's repository,
            // validator and dispatchers. Any other class throws IllegalArgumentException.
            RecoveryDelegate::class.java -> RecoveryDelegate(recoveryRepository, phoneValidator, dispatchers)
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as VM
    }
}

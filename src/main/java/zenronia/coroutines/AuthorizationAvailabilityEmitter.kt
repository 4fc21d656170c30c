/*
 * Publishes to authorizationAvailable whether the model currently has a login interface: true when
 * it is non-null.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class AuthorizationAvailabilityEmitter(private val model: ZenroNiaViewModel) {

    suspend fun emit()
    {
        model.authorizationAvailable.emit(model.loginInterface != null)
    }
}

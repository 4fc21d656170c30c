/*
 * Hands a label from the recovery host store to the controller's consume, as a suspendable
 * callable.
 */
package app.recovery

import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController

internal class RecoveryLabelConsumer(
    private val controller: RecoveryHostController,
) {

    suspend operator fun invoke(label: RecoveryHostStore.Label) = controller.consume(label)
}

/*
 * Reacts to a successful pin-code entry by sending CodeConfirmed to the recovery host store.
 */
package app.recovery

import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

internal class RecoveryCodeConfirmedHandler(
    private val controller: RecoveryHostController
) : (PinCodeSuccessResult) -> Unit {

    /**
     * The result's content is not read; only the fact of success is passed on.
     */
    override fun invoke(
        result: PinCodeSuccessResult,
    ) = controller.store.accept(RecoveryHostStore.Intent.CodeConfirmed)
}

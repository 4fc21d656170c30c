package pelrevio

import android.os.Bundle
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStore
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController

/**
 * Обрабатывает результат экрана согласия: при данном согласии сообщает об этом в store,
 * после чего выполняет возврат назад.
 */
internal class ConsentResultListener(
    private val controller: PelreVioController
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // A missing key reads as false, so no agreement is reported.
        val approve = bundle.getBoolean("ConsentFragment.ARG_AGREEMENT_GIVEN", false)

        if (approve) controller.store.accept(PelreVioStore.Intent.AgreementGiven)

        // Navigation back happens whether or not consent was given.
        controller.router.navigateBack()
    }
}

/*
 * Emits a restart event through the presenter's restart interactor each time it is invoked, tagged
 * with the change-dialog restart reason and a true flag.
 */
package language.presentation.coroutines

import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

internal class EmitRestartEventLambda(private val presenter: ChangeLanguagePresenterImpl) : () -> Unit {
    override fun invoke() {
        presenter.restartInteractor.emit(
            RestartInteractor.RestartEvent(
                RestartInteractor.Reason.RESTART_ON_CHANGE_DIALOG, true
            )
        )
    }
}

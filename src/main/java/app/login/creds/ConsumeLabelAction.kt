package app.login.creds

import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController

/**
 * Acton публикации лейбла из [Store] в соответствующий слушатель [CredsController].
 *
 * @param controller - контроллер экрана ввода логина и пароля.
 */
internal class ConsumeLabelAction(
    private val controller: CredsController
) : suspend (CredsStore.Label) -> Unit {

    /**
     * Выполнить публикацию [label].
     */
    override suspend fun invoke(label: CredsStore.Label) {
        // This runs in the caller's coroutine and hands the label straight to the controller, with
        // no filtering or buffering here.
        controller.consume(label)
    }
}

package login.flashcall.screen

import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController

/**
 * Передает лейблы стора на обработку.
 *
 * @property controller обрабатывает полученные лейблы.
 */
internal class ConsumeLabelCoroutine(private val controller: FlashCallController) {
    /**
     * Suspends until the controller has handled the label and returns whatever consume returns.
     */
    suspend operator fun invoke(label: FlashCallStore.Label) = controller.consume(label)
}

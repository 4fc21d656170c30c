package app.lock

import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController

/**
 * Passes store labels to [controller].
 *
 * @param [controller] instance.
 *
 * @see [MainLockController]
 */
internal class LabelConsumer(
        private val controller: MainLockController
) : suspend (MainLockStore.Label) -> Unit {
    /**
     * Forwards each label unchanged, so all label handling lives in the controller.
     */
    override suspend fun invoke(label: MainLockStore.Label) {
        controller.consume(label)
    }
}

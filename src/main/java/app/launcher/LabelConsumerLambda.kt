package app.launcher

import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStore
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Responds on label from store.
 *
 * @property controller LauncherController
 */
private class LabelConsumerLambda(val controller: LauncherController) {
    /**
     * Returns whatever consume returns, so the result type follows the controller.
     */
    suspend operator fun invoke(label: LauncherStore.Label) =
        controller.consume(label)
}

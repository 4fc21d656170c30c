/*
 * Builds a lambda that reads floatingBehavior on each call, so it sees later changes, and yields
 * null unless that behavior is a SnackBarInfoBehavior.
 */
package behavior.floating

import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.utils.behavior.SnackBarInfoBehavior

/**
 * Провайдер поведения снекбара для флоат компонентов
 */
internal fun SbisViewOffsetBehaviorImpl.floatingBehaviorProvider(): () -> SnackBarInfoBehavior? {
    return {
        floatingBehavior as? SnackBarInfoBehavior
    }
}

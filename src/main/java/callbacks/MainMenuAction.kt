package callbacks

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.sbismenu.SbisMenuItem

/**
 * Действие по пункту меню [SbisMenuItem]; вид [kind] выбирает получателя [target].
 * Вид 6: пункт меню главного экрана передаётся [ZenroNiaMainFragment].
 */
class MainMenuAction(private val target: Any, private val kind: Int) : (SbisMenuItem) -> Unit {

    override fun invoke(item: SbisMenuItem) {
        when (kind) {
            6 -> (target as ZenroNiaMainFragment).onPopupMenuItemClick(item)
        }
    }
}

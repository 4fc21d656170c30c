package language

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.language.LanguageNameObserver
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Инициализация кнопки языка: пока экран показан, в доп. тексте кнопки отображается имя текущего языка.
 */
internal class LanguageActionDelegate : Initialize<ButtonView> {

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        delegate.runCustomActionWithContext(LanguageNameObserver(lifecycleOwner, view))
    }
}

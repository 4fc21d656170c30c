/*
 * A button action that ignores the resources and view it receives. It asks the delegate to start
 * the activity built by AppDetailsIntentFactory, which opens this app's system settings page.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Открыть настройки приложения, где можно очистить кеш
 *
 */
internal class OpenAppSettingsAction : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(res: Resources, delegate: Delegate, buttonView: ButtonView) {
        delegate.startActivityWithIntent(AppDetailsIntentFactory.instance)
    }

    companion object {
        val instance = OpenAppSettingsAction()
    }
}

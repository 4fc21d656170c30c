package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Универсальное реагирование на кнопку.
 *
 * @param fragmentProvider провайдер для создания фрагмента под кнопку.
 * Первый аргумент [Context], второй флаг является ли экран новым,
 * для ошибок и диалогов например он будет false.
 */
class ShowUniversalFragment(
    internal val fragmentProvider: (Context, Boolean) -> Fragment
) : (Resources, Delegate, ButtonView) -> Unit {

    /**
     * Both providers are handed over, and the delegate picks one. The first marks a new screen
     * (true), the second a non-screen such as an error or dialog (false).
     */
    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        delegate.showFragment(
            { fragmentProvider(this, true) },
            { fragmentProvider(this, false) },
        )
    }
}

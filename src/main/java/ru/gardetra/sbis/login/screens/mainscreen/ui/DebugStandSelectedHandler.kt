package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthFieldsStubDebugViewsBinding

/**
 * Обработчик выбора стенда с адресом из отладочного поля ввода
 * на главном экране авторизации.
 *
 * @property binding  [ViewBinding]-обёртка отладочных полей
 *                      главного экрана авторизации
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class DebugStandSelectedHandler(
    private val impl: EntryViewImpl,
    private val standName: String,
    private val binding: AuthFieldsStubDebugViewsBinding
) : (View?) -> Unit {
    /**
     * The URL is taken as typed in the debug field when clicked, not looked up in Server.Host, so
     * it is never checked against standName at this point.
     */
    override fun invoke(p1: View?) {
        impl.dispatch(
            EntryView.Event.StandSelected(
                stand = standName,
                domain = binding.authDomainTextInput.value.toString()
            )
        )
    }
}

package entryscreen

import android.view.View
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl

/**
 * Обработчик нажатий на кнопки экрана входа; [kind] выбирает событие:
 * 1 - вход по QR-коду, 2 - вход без соцсетей (SSO), 8 - выбор аккаунта, 9 - отправка логов.
 */
internal class EntryClickListener(
    private val view: EntryViewImpl,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.dispatch(
            when (kind) {
                1 -> EntryView.Event.QrButtonClicked
                2 -> EntryView.Event.BigSsoButtonClicked
                8 -> EntryView.Event.OnAccountSelectClick
                else -> EntryView.Event.OnSendLogsClick
            }
        )
    }
}

/*
 * Turns a toolbar button tap into an event dispatched to the connected-operators view
 * implementation.
 */
package app.evvania

import android.view.View
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaView
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaViewImpl

/**
 * Нажатия на кнопки тулбара экрана подключённых операторов: [kind] 0 — «назад»,
 * 1 — отключить всех операторов.
 */
internal class EvvaNiaClickListener(
    private val view: EvvaNiaViewImpl,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any kind other than 0, not only 1, dispatches the disable-all-operators event; the
        // clicked view v is not consulted.
        view.dispatch(
            if (kind == 0) EvvaNiaView.Event.OnBackPressedEvent else EvvaNiaView.Event.DisablingAllOperatorsEvent
        )
    }
}

package actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Показывает сообщение об ошибке [message] всплывающим оповещением длительности [duration].
 */
internal class ShowErrorAction(
    private val message: String?,
    private val duration: Int,
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        SbisPopupNotification.pushToast(fragment.requireContext(), message.orEmpty(), duration)
    }
}

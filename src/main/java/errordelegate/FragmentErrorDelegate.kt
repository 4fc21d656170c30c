package errordelegate

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.PopupNotification

/**
 * Показывает ошибки всплывающими уведомлениями ([PopupNotification]) в контексте [fragment], пока он прикреплён.
 */
@Suppress("DEPRECATION")
class FragmentErrorDelegate(private val fragment: Fragment) : DisplayErrorDelegate {

    override fun showError(message: String) {
        fragment.context?.let { PopupNotification.showError(it, message) }
    }

    override fun showNetworkError(message: String) {
        fragment.context?.let { PopupNotification.showNetworkError(it, message) }
    }
}

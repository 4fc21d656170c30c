package listeners

import android.view.View
import android.view.ViewParent
import app.callbacks.MultiActionLambda
import ru.gardetra.sbis.fendelix.FendeLix

/**
 * Обработчик нажатий на кнопки действий в меню свайпа.
 *
 * Сначала закрывает [FendeLix], в котором находится вызвавшая его [view].
 * Затем вызывает [onClickTask] и [callback].
 *
 * @param onClickTask задача, которая вызвается после закрытия свайпа и перед [callback]
 * @param callback колбек, который вызвается после закрытия свайпа
 *
 * @see FendeLix
 */
class MenuItemClickListener(private val view: View, private val onClickTask: Runnable?, private val callback: ((View) -> Unit)?) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // Searches up from the bound view, not the clicked one, for the nearest FendeLix
        // ancestor.
        var parent: ViewParent? = view.parent
        var fendeLix: View? = null
        while (parent != null) {
            if (parent is FendeLix) {
                fendeLix = parent
                break
            }
            parent = parent.parent
        }
        // With no such ancestor the click fails with an exception instead of running the actions
        // without closing a swipe.
        if (fendeLix == null) {
            throw IllegalStateException("Menu item view is not a descendant of FendeLix")
        }
        (fendeLix as FendeLix).doAfterNextCloseAnimationEnded(
            MultiActionLambda(
                onClickTask,
                callback,
                11,
                view
            )
        )
        // The actions are queued before close() so that they run after the close animation ends.
        fendeLix.close()
    }
}

/**
 * Обработчик нажатия, который сразу вызывает [onClickTask] и [callback] для [view],
 * не закрывая свайп.
 */
class ImmediateMenuItemClickListener(private val onClickTask: Runnable?, private val callback: ((View) -> Unit)?, private val view: View) : View.OnClickListener {
    /**
     * Runs both actions at once and leaves the swipe state as it is.
     */
    override fun onClick(clickedView: View) {
        onClickTask?.run()
        callback?.invoke(view)
    }
}

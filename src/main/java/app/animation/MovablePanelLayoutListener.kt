/*
 * Waits until a MovablePanel has laid out with real sizes, then runs a callback and unsubscribes
 * the listener kept in a shared reference.
 */
package app.animation

import android.view.View
import android.view.View.OnLayoutChangeListener
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/**
 * Реализация слушателя лейаута MovablePanel.
 *
 * @property panel MovablePanel.
 * @property onReady Действие, если получены высоты.
 * @property listenerRef Слушатель, который нужно отписать.
 */
class MovablePanelLayoutListener(
        private val panel: MovablePanel,
        private val onReady: () -> Unit,
        private val listenerRef: Ref.ObjectRef<OnLayoutChangeListener?>
) : OnLayoutChangeListener {

    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Until height, content view and panel height are all present, layout passes are ignored
        // and the listener stays attached.
        if (panel.height > 0 && panel.contentView != null && panel.panelHeight > 0) {
            onReady()
            // Removes whatever listenerRef holds, so the caller must store this listener there
            // first.
            panel.removeOnLayoutChangeListener(listenerRef.element)
        }
    }
}

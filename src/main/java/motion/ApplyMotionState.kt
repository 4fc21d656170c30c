package motion

import ru.gardetra.sbis.zenronia.impl.translation.store.MotionState
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationView
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationViewImpl

/**
 * Передает в стор новое состояние меню трансляции; отрисовка состояния идет через модель.
 */
internal fun applyMotionState(state: MotionState, view: TranslationViewImpl) {
    view.dispatch(TranslationView.Event.RootMenuStateEvent(state))
}

package ru.gardetra.sbis.base_components

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Базовый фрагмент приложения: системная кнопка «Назад» сначала передаётся в [onBackPressed].
 */
abstract class BaseFragment : SwipeBackFragment() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                // Not consumed: hand the press on to the next handler (the activity by default).
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Обработка нажатия «Назад».
     *
     * @return true, если нажатие обработано фрагментом
     */
    open fun onBackPressed(): Boolean = false

    /** Разрешено ли закрытие экрана свайпом. */
    override fun swipeBackEnabled(): Boolean = false

    /** Учитывать ли экран в журнале переходов. */
    open fun isNeedToBeTracked(): Boolean = true
}

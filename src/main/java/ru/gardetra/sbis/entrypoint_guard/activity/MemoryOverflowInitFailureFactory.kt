package ru.gardetra.sbis.entrypoint_guard.activity

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment

/**
 * Фабрика экрана ошибки для обработки переполнения памяти на этапе инициализации [ActivityAssistant].
 *
 * Обрабатывает только OOM, всё остальное уходит в делегат.
 *
 * @property fallbackFactory Фабрика экрана ошибки, которая будет использоваться, если в ошибке инициализации содержится исключение не
 * о переполнении памяти
 * @param overflowErrorMatcher Правило относительно определения переполнения памяти
 */
internal class MemoryOverflowInitFailureFactory(
    private val overflowErrorMatcher: (Throwable) -> Boolean,
    private val fallbackFactory: ActivityAssistant.InitFailureFactory
) : ActivityAssistant.InitFailureFactory {

    /**
     * Only throwables accepted by overflowErrorMatcher get the memory-overflow screen, which
     * receives just the error text. Everything else goes to fallbackFactory together with the
     * throwable.
     */
    override fun createFragment(error: String, throwable: Throwable): Fragment {
        return if (overflowErrorMatcher(throwable)) {
            MemoryOverflowFragment.newInstance(error)
        } else {
            fallbackFactory.createFragment(error, throwable)
        }
    }
}

package app.crud.ui

import ru.gardetra.sbis.crud3.ListLoadingIndicatorConfig
import ru.gardetra.sbis.list.view.SbisList
import timber.log.Timber

/**
 * Обработчик показа крутилки загрузки следующей страницы.
 *
 * @param config конфигурация списка.
 * @param list ссылка на отображающий компонент.
 */
internal class LoadingIndicatorListener(
    private val config: ListLoadingIndicatorConfig,
    private val list: SbisList
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // With suppressLoadNextIndicator set, both showing and hiding are dropped and nothing is
        // logged.
        if (!config.suppressLoadNextIndicator) {
            Timber.d("loadNextThrobberIsVisible - $value")
            list.loadNextProgressIsVisible(value)
        }
    }
}

/**
 * Обработчик показа крутилки загрузки предыдущей страницы.
 *
 * @param config конфигурация списка.
 * @param list ссылка на отображающий компонент.
 */
internal class AltLoadingIndicatorListener(
    private val config: ListLoadingIndicatorConfig,
    private val list: SbisList
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Same rule for the previous-page indicator, governed by suppressLoadPrevIndicator
        // instead.
        if (!config.suppressLoadPrevIndicator) {
            Timber.d("loadPreviousThrobberIsVisible - $value")
            list.loadPreviousProgressIsVisible(value)
        }
    }
}

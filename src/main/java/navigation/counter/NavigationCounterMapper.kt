package navigation.counter

import ru.gardetra.sbis.design.navigation.view.model.NavigationCompositeCounterData
import timber.log.Timber

/**
 * Извлекающий счетчик из экземпляра [NavigationCompositeCounterData].
 *
 */
internal val COUNT_GETTER: NavigationCompositeCounterData.() -> Int? = NavigationCompositeCounterData::count

/**
 * Извлекающий признак вторичного счетчика из экземпляра [NavigationCompositeCounterData].
 *
 */
internal val SECONDARY_GETTER: NavigationCompositeCounterData.() -> Boolean = NavigationCompositeCounterData::isSecondary

/**
 * Функция для журнализации ошибок некорректного навигационного потока.
 *
 */
internal val ERROR_LOGGER: Throwable.() -> Unit = {
    Timber.e(IllegalStateException("Navigation flow terminated by exception", this))
}

package state

/**
 * Изменяемое значение состояния: [setValue] заменяет текущее значение.
 */
interface MutableValue<T> {

    fun setValue(value: T)
}

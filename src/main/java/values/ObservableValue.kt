package values

/**
 * Наблюдаемое значение: [setValue] задаёт новое значение, о котором узнают его наблюдатели.
 */
interface ObservableValue<T> {

    fun setValue(value: T)
}

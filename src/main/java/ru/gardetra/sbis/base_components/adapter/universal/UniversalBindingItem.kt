package ru.gardetra.sbis.base_components.adapter.universal

import android.util.SparseArray

/**
 * Элемент универсального списка на data binding.
 *
 * @param itemTypeId идентификатор элемента для сравнения при обновлении списка
 */
abstract class UniversalBindingItem(val itemTypeId: String) {

    /** Переменные биндинга: id из BR -> значение. */
    abstract fun createBindingVariables(): SparseArray<Any>

    /** Тип элемента (обычно id разметки). */
    abstract fun getViewType(): Int
}

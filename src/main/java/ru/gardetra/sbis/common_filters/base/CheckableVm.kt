package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * Базовая вью-модель для элементов, которые можно отмечать.
 *
 * @param checkStyle стиль отметки.
 * @param isChecked отмечен (true) или нет (false).
 */
class CheckableVm constructor(
    override val checkStyle: CheckStyle = CheckStyle.NONE,
    isChecked: Boolean = false
) : Checkable {

    /**
     * Отмечена или нет.
     */
    override var isChecked: Boolean
        get() = checked.get()
        set(value) = checked.set(value)

    /**
     * Backing state for isChecked, exposed so data binding can observe it; the getter and setter
     * only read and write this field.
     */
    val checked = ObservableBoolean(isChecked)

    /** @SelfDocumented */
    override fun toggleCheck() = super.toggleCheck()

    /**
     * Обработка нажатия.
     */
    fun onClick() = toggleCheck()

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equality and hashCode use the current checked state, so toggling changes both. Keep
        // instances out of hash-based collections while their state can change.
        return other?.javaClass == CheckableVm::class.java
                && checkStyle == (other as CheckableVm).checkStyle
                && checked.get() == other.checked.get()
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        var result = checkStyle.hashCode()
        // Uses the usual 31-multiplier hash combination over the same two fields that equals
        // compares.
        result = 31 * result + checked.get().hashCode()
        return result
    }
}

package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * Вью-модель для кликабельных элементов.
 *
 * @param onClickAction обработчик клика.
 * @param isEnabled доступен (true) или недоступен (false).
 */
class ClickableVm constructor(
    override var onClickAction: Runnable? = null,
    isEnabled: Boolean = true
) : Clickable {

    /**
     * Делает элемент доступным (true) или недоступным (false).
     */
    override fun setEnabled(isEnabled: Boolean) {
        enabled.set(isEnabled)
    }
    /**
     * Backing state for setEnabled, exposed so data binding can observe it.
     */
    val enabled = ObservableBoolean(isEnabled)

    /**
     * Обработка нажатия.
     */
    override fun onClick() {
        // Does nothing when no action is set.
        onClickAction?.run()
    }

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The action is compared with Runnable equality, usually identity. Two models built with
        // separate lambdas are unequal even if the lambdas do the same thing.
        return other?.javaClass == ClickableVm::class.java
                && onClickAction == (other as ClickableVm).onClickAction
                && enabled.get() == other.enabled.get()
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // A null action contributes 0, consistent with equals treating two null actions as equal.
        var result = onClickAction?.hashCode() ?: 0
        result = 31 * result + enabled.get().hashCode()
        return result
    }
}

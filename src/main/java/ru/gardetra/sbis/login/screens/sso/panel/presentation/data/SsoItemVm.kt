package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

import androidx.annotation.DimenRes
import androidx.databinding.BaseObservable

import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider

/**
 * ВМ для отображения кнопки авторизации через ССО.
 *
 * @property title  текст, отображаемый пользователю. Например, наименование ССО провайдера.
 * @property icon   url логотипа ссо.
 * @property data   данные, которые нужны во время авторизации через ссо.
 * @property isLatestActive   флаг, указывающий на то, что данная кнопка последняя активная.
 * @property clickAction    действие по нажатию на кнопку.
 */
data class SsoItemVm(
    val title: String = "",
    val icon: String = "",
    val data: SsoProvider,
    val isLatestActive: Boolean = false,
    val clickAction: ((SsoProvider) -> Unit)? = null
) : BaseObservable() {

    /**
     * Item identity for list diffs compares only the provider, so a changed title, icon, flag or
     * click action still counts as the same item.
     */
    companion object {
        /**
         * Элементы считаются одинаковыми, если у них совпадают данные провайдера.
         */
        fun areItemsTheSame(old: SsoItemVm, vm: SsoItemVm): Boolean {
            // Unlike data class equality, this ignores every field except the provider.
            return old.data == vm.data
        }
    }

    /**
     * Вертикальный отступ между кнопками (используется для последней активной кнопки).
     */
    @get:DimenRes
    val verticalPadding: Int
        get() = if (isLatestActive) {
            // Yields a resource id, not pixels; only the last active button gets the extra
            // spacing.
            R.dimen.auth_social_more_padding
        } else {
            CommonR.dimen.auth_common_zero_value
        }

    /**
     * Действие по нажатию на кнопку.
     */
    fun onClick() {
        // Does nothing when no action was set, e.g. for items mapped after the mapper was cleared.
        clickAction?.invoke(data)
    }
}

package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * [DashboardTopNavigationOptions] описывает настройку верхней панели навигации
 * экрана Дашборда.
 */
sealed interface DashboardTopNavigationOptions : Parcelable {

    /**
     * Описание статичной верхней панели, которая отображается всегда.
     *
     * @param showBackButton нужно ли показывать кнопку "Назад"
     */
    @Parcelize
    data class Static(
        val showBackButton: Boolean = false
    ) : DashboardTopNavigationOptions

    /**
     * Описание пользовательской верхней панели.
     *
     * @param inflater ViewInflater отображающий, пользовательскую панель
     */
    @Parcelize
    data class Custom(
        val inflater: DashboardViewComponentInflater
    ) : DashboardTopNavigationOptions
}

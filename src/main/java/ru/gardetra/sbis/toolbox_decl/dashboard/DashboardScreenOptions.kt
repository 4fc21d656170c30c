package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * [DashboardScreenOptions] описывает экран, на котором отображается Дашбоард.
 *
 * @property navigationPanelPadding нужен ли отступ для плавающей нижней панели навигации
 * @property floatingPanelPadding   нужен ли отступ для плавающих панелей
 * @property addPaddingForStatusBar нужен ли дополнительный верхний отступ для статус бара
 * @property topNavigationOptions   опции поведения верхней панели навигации
 */
@Parcelize
data class DashboardScreenOptions(
    val navigationPanelPadding: Boolean = true,
    val floatingPanelPadding: Boolean = false,
    val addPaddingForStatusBar: Boolean = false,
    val topNavigationOptions: DashboardTopNavigationOptions = DashboardTopNavigationOptions.Static()
): Parcelable

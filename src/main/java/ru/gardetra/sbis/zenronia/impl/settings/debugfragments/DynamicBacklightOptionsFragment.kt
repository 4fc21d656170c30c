/*
 * Offers enabled, disabled and a null option for the dynamic backlight setting, and stores the
 * tapped value through the interactor.
 */
package ru.gardetra.sbis.zenronia.impl.settings.debugfragments

import ru.gardetra.sbis.zenronia.impl.R

/**
 * Фрагмент настройки фичи "Динамическая подсветка"
 */
class DynamicBacklightOptionsFragment: BaseSettingsOptionsFragment() {

    override fun itemList(): List<Pair<Int, Boolean?>> = listOf(
        Pair(R.string.saby_admin_dynamic_backlight_option_item_enabled, true),
        Pair(R.string.saby_admin_dynamic_backlight_option_item_disabled, false),
        Pair(R.string.saby_admin_dynamic_backlight_option_item_feature, null)
    )

    override fun toolBarTitle(): Int = R.string.saby_admin_dynamic_backlight_option_item

    /**
     * Returns false when the row's value equals the current setting, so that row gets the check
     * mark; a current value of null marks only the third row.
     */
    override fun isChecked(isChecked: Boolean?): Boolean = isChecked != zenroNiaSettingsInteractor.dynamicBacklightEnabled()

    override suspend fun setChecked(checked: Boolean?) {
        zenroNiaSettingsInteractor.setDynamicBacklightEnabled(checked)
    }
}

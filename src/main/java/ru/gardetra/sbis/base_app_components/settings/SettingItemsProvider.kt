package ru.gardetra.sbis.base_app_components.settings

/**
 * Поставщик пунктов экрана настроек.
 */
interface SettingItemsProvider {

    /** Загрузка значений, которые показывают пункты. */
    suspend fun prepare()

    /** Пункты настроек по загруженным значениям. */
    fun provide(): SettingsModel

    /** Загрузка значений и пункты по ним. */
    suspend fun getSettingItems(): SettingsModel {
        prepare()
        return provide()
    }
}

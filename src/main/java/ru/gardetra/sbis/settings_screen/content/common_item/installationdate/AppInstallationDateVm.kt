package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import androidx.databinding.ObservableField
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Модель элемента даты установки приложения.
 */
class AppInstallationDateVm(private val itemVM: ItemVM = ItemVMImpl()) : ItemVM by itemVM {

    /** Дата установки. */
    val appInstallationDate = ObservableField<String>()

    /** Текст для специальных возможностей. */
    val accessibilityText = ObservableField<String>()
}

package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Модель элемента версии приложения.
 */
internal class AppVersionItemVM(private val itemVM: ItemVM = ItemVMImpl()) : ItemVM by itemVM {

    /** Текст версии. */
    val version = MutableLiveData<String>()
}

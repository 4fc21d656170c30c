package ru.gardetra.sbis.application_tools.fontcheck.vm

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.application_tools.AppResources
import ru.gardetra.sbis.application_tools.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Строка проверки шрифтов: заголовок, показанный размером [textSize] и цветом [textColor].
 */
class SettingsFontCheckVM(
    val title: String,
    @DimenRes val textSize: Int,
    @ColorRes val textColor: Int
) : UniversalBindingItem(title) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>().apply { put(BR.SettingsFontCheckVM, this@SettingsFontCheckVM) }

    override fun getViewType(): Int = AppResources.layout.application_tools_settings_font_check_list_item
}

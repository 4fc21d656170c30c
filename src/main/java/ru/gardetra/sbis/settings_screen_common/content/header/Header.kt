/*
 * A group header that cannot be clicked: the given title string or string resource goes into a
 * HeaderVM, which is exposed as the item's view model, and getView inflates the header layout.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenHeaderBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Заголовок группы настроек.
 */
class Header(title: String = "", @StringRes titleRes: Int = Resources.ID_NULL) : Item {

    /**
     * Created once per header, so every read of viewModel returns the same model.
     */
    private val headerVM = HeaderVM(title, titleRes)

    override val viewModel: ItemVM
        get() = headerVM

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenHeaderBinding.inflate(inflater).root

    override fun clickable(): Boolean = false
}

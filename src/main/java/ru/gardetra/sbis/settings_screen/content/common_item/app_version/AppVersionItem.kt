/*
 * Settings list item that shows the application version and build code and routes taps on it.
 * Default arguments build an ItemsVisibilityManager from itemsForDebugMode and a click command
 * that shares it with debugClickLogic. As a result, short taps count toward debug mode and toggle
 * those same items. A long tap hands the shown label to AppVersionLongClickCommand. The version
 * text is computed once, when the item is constructed.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * RU Элемент, отображающий версию приложения.
 * При долгом нажатии выполняется [AppVersionLongClickCommand].
 * При обычном нажатии выполняется [AppVersionClickCommand], управляющая режимом отладки.
 */
internal class AppVersionItem(
    context: Context,
    private val itemsForDebugMode: List<Item> = emptyList(),
    debugClickLogic: DebugClickLogic,
    itemsVisibilityManager: ItemsVisibilityManager = ItemsVisibilityManager(itemsForDebugMode),
    private val appVersionClickCommand: AppVersionClickCommand = AppVersionClickCommand(
        itemsVisibilityManager,
        debugClickLogic
    ),
) : Item, CustomBackgroundItem, LifecycleObserver {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * versionViewModel exists.
     */
    init {
        InitializeCommand().run(itemsVisibilityManager)
    }

    /**
     * The design_version_label resource is formatted with the version name and version code taken
     * from AppConfig.
     */
    private val versionViewModel = AppVersionItemVM().apply {
        version.value = context.getString(
            R.string.design_version_label,
            AppConfig.getApplicationCurrentVersion(),
            AppConfig.getApplicationCurrentVersionCode()
        )
    }

    override val viewModel: ItemVM
        get() = versionViewModel

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return SettingsScreenAppVersionBinding.inflate(inflater).root
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        appVersionClickCommand.run(resources, delegate)
    }

    override fun onLongClick(resources: Resources, delegate: Delegate) {
        // The !! relies on the label having been assigned during construction, and nothing here
        // clears it.
        AppVersionLongClickCommand(
            applicationBuildNumber = versionViewModel.version.value!!,
            delegate = delegate,
        ).run()
    }

    override fun highlightable(): Boolean = false

}

/*
 * Settings item provider for the host screen. Dagger builds it from a context and nine change
 * callbacks supplied at creation, plus an interactor taken from the graph. prepare is a suspend
 * call that copies the current setting values from the interactor into private fields. provide
 * then assembles a settings model of navigation buttons, a language button and debug groups,
 * titled from a string resource.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.annotation.SuppressLint
import android.content.Context
import app.zenronia.settings.ProxySettingsFragmentFactory
import app.zenronia.settings.SettingsFragmentFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.LanguageButton
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.common_item.DebugSettingsGroup
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Provider of data for items in ZenroNia settings
 *
 */
class ZenroNiaSettingItemsProvider @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted("accessibilityNotificationState")  val accessibilityNotificationState: (Boolean) -> Unit,
    @Assisted("idDelayChangeValue") val idDelayChangeValue: (Int) -> Unit,
    @Assisted("runConnectionWithOptions") val runConnectionWithOptions: (String) -> Unit,
    @Assisted("useRelayServerOnly") val useRelayServerOnly: (Boolean) -> Unit,
    @Assisted("toggleDevicesHostoryState") val toggleDevicesHostoryState: (Boolean) -> Unit,
    @Assisted("toggleHistoryConnectionsState") val toggleHistoryConnectionsState: (Boolean) -> Unit,
    @Assisted("toggleStreameDecodingState") val toggleStreameDecodingState: (Boolean) -> Unit,
    @Assisted("toggleClientCodeEntryWindowState") val toggleClientCodeEntryWindowState: (Boolean) -> Unit,
    @Assisted("setCustomFrameRateLevels") val setCustomFrameRateLevels: (String?) -> Unit,
    private val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
) : SettingItemsProvider {

     /**
      * These defaults hold until prepare runs, and prepare is the only place that overwrites them.
      */
     private var gettingIdDelay: Int = 0
     private var accessibilityNotificationEnabled: Boolean = false
     private var useRelayServerOnlyValue = false
     private var customFpsRanges: String? = null
     private var toggleValueClientCodeEntryWindow = false
     private var toggleValueStreameDecoding = false
     private var toggleValueDevicesHostory = false
     private var toggleValueHistoryConnections = false

    /**
     * Each value is read once per call, so later changes in the interactor are not seen until
     * prepare is called again. The delay, the relay-only flag and the other settings are read
     * either through method calls or through property reads.
     */
    override suspend fun prepare() {
        gettingIdDelay = zenroNiaSettingsInteractor.gettingIdDelay()
        accessibilityNotificationEnabled = zenroNiaSettingsInteractor.isAccessibilityNotificationEnabled
        useRelayServerOnlyValue = zenroNiaSettingsInteractor.useRelayServerOnly()
        customFpsRanges = zenroNiaSettingsInteractor.customFrameRateLevels
        toggleValueClientCodeEntryWindow = zenroNiaSettingsInteractor.valueToggleClientCodeEntryWindow
        toggleValueStreameDecoding = zenroNiaSettingsInteractor.valueToggleStreamDecoding
        toggleValueDevicesHostory = zenroNiaSettingsInteractor.valueToggleDevicesHistory
        toggleValueHistoryConnections = zenroNiaSettingsInteractor.valueToggleHistoryConnection
    }

    /**
     * Suppresses the lint check that flags literal or concatenated text set on views.
     */
    @SuppressLint("SetTextI18n")
    override fun provide(): SettingsModel {
        // Groups are appended in the order they appear below: permissions, file transfer, proxy
        // and language, followed by the debug groups.
        val holder = ContentHolder()

        // Permissions
        holder.addGroup(
            Button(
                titleRes = R.string.zenronia_settings_item_permissions_group,
                summaryRes = R.string.zenronia_settings_item_permissions_desc,
                leftIcon = asString(SbisMobileIcon.Icon.smi_settings),
                action = ShowUniversalFragment(SettingsFragmentFactory.PERMISSIONS_FACTORY)
            )
        )

        // files transfer
        holder.addGroup(
            Button(
                titleRes = R.string.zenronia_settings_item_title_file_transfer,
                leftIcon = asString(SbisMobileIcon.Icon.smi_folderContour),
                action = ShowUniversalFragment(SettingsFragmentFactory.FILE_TRANSFER_FACTORY)
            )
        )

        //proxy settings
        holder.addGroup(
            Button(
                titleRes = R.string.zenronia_settings_item_proxy,
                leftIcon = asString(SbisMobileIcon.Icon.smi_ConnectionPeriod),
                action = ShowUniversalFragment(ProxySettingsFragmentFactory.PROXY_FACTORY)
            )
        )

        //language settings
        holder.addGroup(
            LanguageButton()
        )

        //debug menu
        val debugItems = mutableListOf<DebugSettingsGroup>()
        // The default debug items are copied into a mutable list. createDebugSettings then turns
        // that list into groups, using the context.
        debugItems.addAll(ItemFactory.getDefaultDebugItems())
        for (group in ItemFactory.createDebugSettings(context, debugItems)) {
            // Debug groups are added through add, not through addGroup as the buttons above are.
            holder.add(group)
        }

        // The title string is resolved from the context on each provide call.
        return SettingsModel(
            items = holder,
            title = context.getString(R.string.zenronia_major_button_title_application_settings)
        )
    }

    companion object

}

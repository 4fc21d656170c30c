/*
 * Builds the account screen in two steps. prepare loads the current user through a suspend call
 * and caches it, and provide builds the items synchronously from that cache. A user card comes
 * first when user info is present, and the exit item follows in every case.
 */
package ru.gardetra.sbis.zenronia.impl.settings.account

import android.app.Application
import javax.inject.Inject
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoWithCompanies
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Пункты экрана учётной записи: текущий пользователь с его организацией и выход.
 */
class AccountSettingItemsProvider @Inject constructor(
    private val application: Application,
    private val adminService: ZenroNiaService,
    private val userInfo: UserInfoInterface,
    private val exitDependency: SettingsScreenExitDependency
) : SettingItemsProvider {

    /**
     * This is null until prepare runs or when no user comes back, and provide then shows only the
     * exit item.
     */
    private var user: UserInfoWithCompanies? = null

    override suspend fun prepare() {
        user = userInfo.getCurrentUserInfo()
    }

    override fun provide(): SettingsModel {
        val holder = ContentHolder()
        // Blank name parts are dropped before joining: last name "A", first name "B" and a blank
        // patronymic give "A B".
        user?.info?.let { info ->
            val name = with(info.fullName) { listOf(lastName, firstName, patronymicName) }
                .filter { it.isNotBlank() }
                .joinToString(" ")
            holder.addGroup(Button(title = name, summary = info.companyName))
        }
        // The logout behaviour comes from exitDependency.
        holder.addGroup(ItemFactory.createExitItem(exitDependency))
        return SettingsModel(
            items = holder,
            title = application.getString(R.string.zenronia_account_card_title)
        )
    }
}

/*
 * Builds entries for the account settings section from the plugin's providers.
 * createAccountSettingsItem wires an AccountSettingsItem whose click first runs the callback and
 * then opens the profile, either as a fragment or as an activity. createChangeAccountButton builds
 * a button that opens the account-switch fragment. Every button made here shares the single
 * file-level debounce handler and its 1200 ms window. Both functions read lateinit plugin
 * providers, so the plugin's dependencies must already be resolved.
 */
package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Обработчик для подавления повторных нажатий на кнопку смены аккаунта.
 */
private val debounceActionHandler = DebounceActionHandler<Unit>(1200L)

/**
 * Создать айтем раздела "Аккаунты".
 *
 * @param fragmentsNavigationOnly выполнять переход только через фрагменты
 * @param clickActionCallback колбэк, вызываемый при нажатии на айтем
 */
internal fun createAccountSettingsItem(
    fragmentsNavigationOnly: Boolean = false,
    clickActionCallback: () -> Unit = {},
): Item =
    AccountSettingsItem(
        networkUtils = AuthSettingsPlugin.networkUtils.get(),
        loginInterface = AuthSettingsPlugin.loginInterface.get(),
        clickAction = { delegate: Delegate ->
            clickActionCallback()
            if (fragmentsNavigationOnly) {
                // When the optional fragment factory is absent, the click only runs the callback;
                // there is no fallback to the intent path.
                AuthSettingsPlugin.myProfileFragmentFactory?.get()?.let {
                    delegate.openFragment(it.createMyProfileFragment())
                }
            } else {
                // The intent path likewise does nothing when its factory is null.
                AuthSettingsPlugin.myProfileIntentFactory?.get()?.let {
                    delegate.startActivity(it.createMyProfileIntent())
                }
            }
        },
    )

/**
 * Создать кнопку смены аккаунта.
 *
 * @param accountName Отображаемое имя аккаунта
 * @return Элемент кнопки.
 */
fun createChangeAccountButton(
    accountName: String?,
): Button =
    Button(
        title = accountName ?: "",
        rightFrame = RightFrame.ARROW,
        action = ShowUniversalFragment { AuthSettingsPlugin.loginInterface.get().createSwitchAccountFragment() },
        icon = SbisMobileIcon.Icon.smi_Score.asString(),
        onClickAction = { action -> debounceActionHandler.handle(action) },
    )

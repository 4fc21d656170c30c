/*
 * Assembles settings items: exit, security, e-signature and privacy-policy buttons, plus the
 * debug-settings screen. Each builder is a companion function that returns Button or Group values
 * wired to actions and fragment factories. Optional features are looked up through
 * SettingsScreenPlugin providers. Depending on the builder, a missing provider drops its item,
 * leaves the button with a null action, or throws. The debug screen hands one DebugClickLogic and
 * one ItemsVisibilityManager to both the app-version row and the disable button.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItem
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen.content.common_item.exit.LogoutAction
import ru.gardetra.sbis.settings_screen.content.common_item.exit.ShowConfirmationDialog
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton
import ru.gardetra.sbis.settings_screen.content.common_item.util.supportedLinksFragmentProvider
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_common.content.CounterInitializer
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import timber.log.Timber

/**
 * Фабрика по созданию элементов настроек
 */
class ItemFactory {

    companion object {

        /**
         * Создать кнопку выхода из приложения
         */
        fun createExitItem(
                dependency: SettingsScreenExitDependency,
                @StringRes titleRes: Int = R.string.settings_screen_log_out_title,
                @StringRes confirmationTitleRes: Int = R.string.settings_screen_log_out_confirmation,
                @StringRes positiveButtonRes: Int = R.string.settings_screen_logout_message_positive,
                @StringRes negativeButtonRes: Int = R.string.settings_screen_logout_message_negative,
        ): Button {
            // A tap only opens a confirmation dialog built from the three string resources.
            // LogoutAction runs from the result handler below, not on the tap itself.
            val clickAction =
                    ShowConfirmationDialog(confirmationTitleRes, positiveButtonRes, negativeButtonRes)
            val onResultOfClick = LogoutAction(dependency)
            // The result handler carries no request code, only the fixed tag, together with
            // LogoutAction bound to the given dependency.
            return Button(
                    titleRes = titleRes,
                    rightFrame = RightFrame.NOTHING,
                    leftIcon = SbisMobileIcon.Icon.smi_ExitSms.asString(),
                    action = clickAction,
                    requestCodeAndAction = RequestCodeWithViewAction(
                            requestCode = null,
                            tag = "CONFIRMATION_DIALOG_TAG",
                            action = onResultOfClick
                    )
            )
        }

        /**
         * Создать кнопку выхода из приложения для Presto
         */
        @Deprecated(
                message = "Будет удалён после выполнения https://tracker.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000",
                replaceWith = ReplaceWith("createExitItem()")
        )
        /**
         * Passing SettingsScreenDependency straight through compiles only because it is accepted
         * where SettingsScreenExitDependency is expected. Every string resource takes its default.
         */
        fun createExitItemPresto(dependency: SettingsScreenDependency): Button {
            return createExitItem(dependency)
        }

        /**
         * Создать экран дебаг-настроек.
         * За активацию/деактивацию отладочного режима отвечает [DebugClickLogic].
         */
        fun createDebugSettings(
            context: Context,
            itemsForDebugMode: List<DebugSettingsGroup>
        ): List<Group> {
            // Flattens every group's items into one mutable list. The list excludes the
            // app-version row, which is added later as a group of its own.
            val listItems = itemsForDebugMode.flatMap { it.items }.toMutableList()
            // One instance is handed to both the app-version row and the disable button's command,
            // so they share its click counter.
            val debugDisableLogic = DebugClickLogic()
            // Built from listItems before disableDebugModeItem is appended to that list.
            val visibilityManager = ItemsVisibilityManager(listItems)
            val disableDebugModeItem = Button(
                titleRes = R.string.settings_disable_debug_mode_title,
                summaryRes = R.string.settings_disable_debug_mode_summary,
                action = OffDebugClickCommand(
                    clickLogic = debugDisableLogic,
                    visibilityManager = visibilityManager
                ),
                rightFrame = RightFrame.NOTHING
            )
            listItems.add(disableDebugModeItem)

            // Each input group maps to one Group that keeps its dividers flag and title. The same
            // disable button instance is also added to the last group only. With no input groups,
            // lastIndex is -1 and the button lands in no group.
            val groups = itemsForDebugMode.mapIndexed { index, debugSettingsGroup ->
                val groupItems = ArrayList<Item>().apply {
                    addAll(debugSettingsGroup.items)
                    // Кнопка выключения режима вставляется в последнюю группу
                    if (index == itemsForDebugMode.lastIndex) {
                        add(disableDebugModeItem)
                    }
                }
                Group(groupItems, debugSettingsGroup.hasDividers, debugSettingsGroup.title)
            }.asArrayList()

            // Версия приложения вставляется как элемент в начало списка
            val appVersionItem = AppVersionItem(
                context = context,
                debugClickLogic = debugDisableLogic,
                itemsVisibilityManager = visibilityManager
            )
            // Index 0 puts the version row first. For two input groups the result has three
            // groups: version, first group, and second group plus the disable button. With empty
            // input, the version group is the only one returned.
            groups.add(0, Group(items = arrayOf(appVersionItem)))

            return groups
        }

        /**
         * Создать Дем настройки
         * См. [getDefaultDebugItems]
         */
        fun createDefaultDebugSettings(
            context: Context,
            customListItems: List<Item> = emptyList()
        ): List<Group> {
            // Custom items end up at the end of the first debug group.
            val debugItems = getDefaultDebugItems(customListItems)
            return createDebugSettings(context, debugItems)
        }

        /**
         * Создать кнопку перехода в безопасность
         *
         * @param withChangePassword показывать иконку перехода к настройки смены пароля
         */
        fun createSecurityItem(
            dependency: SettingsScreenDependency,
            withChangePassword: Boolean = true
        ): Button {
            // The login-settings dependency is optional at lookup; its absence is handled just
            // below rather than failing here.
            val loginSettings = SettingsScreenPlugin.loginSettingsInterface?.get()
            if (loginSettings == null) {
                val error = IllegalStateException(
                    "LoginSettingsInterface dependency is required if you use security item. You have to deliver it by DI"
                )
                // В отладочной сборке отсутствие зависимости - ошибка, иначе только логируем
                if (isDebug()) {
                    throw error
                }
                Timber.e(error)
            }
            // The action is null when loginSettings is absent. Otherwise a tap shows the
            // login-settings fragment built from the dependency, the interface and the
            // change-password flag.
            return Button(
                titleRes = R.string.settings_security_title,
                leftIcon = SbisMobileIcon.Icon.smi_Safety.asString(),
                action = loginSettings?.let { loginSettingsInterface ->
                    ShowUniversalFragment(
                        LoginSettingsFragmentFactory(
                            dependency, loginSettingsInterface,
                            withChangePassword
                        )
                    )
                }
            )
        }

        /**
         * Создать кнопку перехода в настройки электронной подписи.
         * @see ESignsFeature
         */
        fun createESignItem(): Button {
            // Unlike the security item, a missing counter provider or a null get() result throws
            // IllegalStateException with this message, whatever the build type.
            val uploadingCounterProvider = checkNotNull(SettingsScreenPlugin.eSignsUnreadCounterProvider?.get()) {
                "ESignsUnreadCounterProvider is not provided to SettingsScreenPlugin"
            }
            // The fragment comes from ESignsFragmentFactory, which resolves its own provider only
            // when the button is tapped. The counter initializer uses the provider resolved here.
            return Button(
                titleRes = R.string.settings_e_sign_title,
                leftIcon = SbisMobileIcon.Icon.smi_ElectronicSignature.asString(),
                action = ShowUniversalFragment(ESignsFragmentFactory.instance),
                initialize = CounterInitializer(uploadingCounterProvider)
            )
        }

        /**
         * Создать кнопку для открытия ссылки на документ "Политика в отношении обработки персональных данных".
         * Ссылку можно передать через [customUrl], если она отличается от дефолтной.
         */
        fun createPrivacyPolicyItem(
            dependency: SettingsScreenDependency,
            customUrl: String? = null
        ): Button {
            // customUrl, null unless the caller overrides the link, goes to
            // PrivacyPolicyClickAction unchanged.
            return Button(
                titleRes = R.string.settings_privacy_policy_title,
                action = PrivacyPolicyClickAction(customUrl),
                leftIcon = SbisMobileIcon.Icon.smi_PrivacyPolicy.asString(),
            )
        }

        /**
         * Builds two debug groups from whichever optional providers are registered; listOfNotNull
         * drops the button of any absent provider. Example: with no providers and no custom items,
         * the first group holds only the installation-date button and the second only the
         * clear-cache button.
         */
        fun getDefaultDebugItems(customListItems: List<Item> = listOf()): List<DebugSettingsGroup> {
            // All four providers are resolved once, when the items are built, not when a button is
            // tapped.
            val loggingFragmentProvider = SettingsScreenPlugin.loggingFragmentProvider?.get()
            val pushHistoryFragmentProvider = SettingsScreenPlugin.pushHistoryFragmentProvider?.get()
            val versioningDebugActivator = SettingsScreenPlugin.versioningDebugActivator?.get()
            val debugInfoFragmentProvider = SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get()

            // Custom items are spread after the built-in ones, so they always follow the
            // installation-date, logging and supported-links entries.
            val logsSettings = DebugSettingsGroup(
                listOfNotNull(
                    AppInstallationDateButton(),
                    loggingFragmentProvider?.let {
                        Button(
                            titleRes = R.string.settings_debug_logging_title,
                            action = ShowUniversalFragment(LoggingHostFragmentFactory(it))
                        )
                    },
                    null,
                    null,
                    null,
                    supportedLinksFragmentProvider?.let {
                        Button(
                            titleRes = R.string.settings_supported_links,
                            action = ShowUniversalFragment(SupportedLinksFragmentFactory(it))
                        )
                    },
                    *customListItems.toTypedArray()
                )
            )

            // The clear-cache button is the only entry in the second group that needs no provider.
            // It opens the system app-details page through OpenAppSettingsAction.
            return listOf(
                logsSettings,
                DebugSettingsGroup(
                    listOfNotNull(
                        Button(
                            titleRes = R.string.settings_clear_cache_title,
                            summaryRes = R.string.settings_clear_cache_summary,
                            action = OpenAppSettingsAction.instance
                        ),
                        debugInfoFragmentProvider?.let {
                            Button(
                                titleRes = R.string.settings_debug_title,
                                action = ShowUniversalFragment(
                                    DebugInfoFragmentFactory(
                                        it
                                    )
                                )
                            )
                        },
                        pushHistoryFragmentProvider?.let {
                            Button(
                                titleRes = R.string.settings_show_history_title,
                                summaryRes = R.string.settings_push_history_summary,
                                action = ShowUniversalFragment(PushHistoryFragmentFactory(it))
                            )
                        }
                    )
                )
            )
        }
    }
}

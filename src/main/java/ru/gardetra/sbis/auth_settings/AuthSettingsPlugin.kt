/*
 * Declares the plugin singleton for the account settings module. It publishes no features of its
 * own and only collects the features it depends on into module-wide properties, which the account
 * item factory reads. The three lateinit providers must be resolved before any code reads them.
 * The two nullable providers stay null unless the matching optional dependency supplies a value,
 * so readers have to reach them through ?.get().
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин настроек авторизации.
 */
object AuthSettingsPlugin : BasePlugin<Unit>() {

    /** [MyProfileFragmentFactory] фабрика для показа fragment экрана сотрудника (***MyProfileFragment***). */
    internal var myProfileFragmentFactory: FeatureProvider<MyProfileFragmentFactory>? = null

    /** [MyProfileIntentFactory] фабрика для открытия экрана сотрудника. */
    internal var myProfileIntentFactory: FeatureProvider<MyProfileIntentFactory>? = null

    /** [LoginInterface] фабрика для работы с учетными записями пользователя */
    internal lateinit var loginInterface: FeatureProvider<LoginInterface>

    /** Провайдер [MainActivityProvider]. */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    /**
     * Провайдер [NetworkUtils].
     */
    internal lateinit var networkUtils: FeatureProvider<NetworkUtils>

    /**
     * The set is empty, so other plugins cannot require any feature from this one.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Each require callback assigns a lateinit field, and each optional callback assigns a
     * nullable field. If an optional callback never runs, its field keeps its initial null.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(NetworkUtils::class.java) { networkUtils = it }
            .require(LoginInterface::class.java) { loginInterface = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .optional(MyProfileFragmentFactory::class.java) { myProfileFragmentFactory = it }
            .optional(MyProfileIntentFactory::class.java) { myProfileIntentFactory = it }
            .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, since this plugin has no options.
     */
    override val customizationOptions: Unit = Unit

}

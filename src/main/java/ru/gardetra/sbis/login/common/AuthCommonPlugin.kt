package ru.gardetra.sbis.login.common

import app.login.setup.AuthAlertIntentFactory
import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.data.AuthAccessData
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.DemoConfig
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManagerImpl
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Плагин общей авторизации.
 */
object AuthCommonPlugin : BasePlugin<AuthCommonPlugin.CustomizationOptions>() {

    /**
     * Each consumer gets the plugin's single loginExtrasManager, since the getter reads the shared
     * instance on every access.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoginExtrasManager.Provider::class.java) {
            object : LoginExtrasManager.Provider {
                override val loginExtrasManager: LoginExtrasManager
                    get() = AuthCommonPlugin.loginExtrasManager
            }
        }
    )

    /**
     * Required features fill the lateinit fields. Optional ones may stay null, and every
     * ModuleSyncAdapter provider is collected into syncAdapters.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(BaseLoginSingletonComponent::class.java) { baseLoginSingletonComponent = it }
        .require(LogDeliveryService::class.java) { logDeliveryService = it }
        .optionalSet(ModuleSyncAdapter::class.java) { syncAdapters.addAll(it) }
        .optional(LinkOpenerPendingLinkFeature.Provider::class.java) { pendingDeepLinkFeature = it }
        .optional(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarFeature = it }
        .optional(LinkOpenHandlerCreator.Provider::class.java) { linkOpenerHandlerCreatorFeature = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    var pendingDeepLinkFeature: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>? = null
    internal var linkOpenerHandlerCreatorFeature: FeatureProvider<LinkOpenHandlerCreator.Provider>? = null
    internal var linkOpenerRegistrarFeature: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    /**
     * These are assigned only by the require callbacks above. Reading them before those callbacks
     * run throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    internal lateinit var baseLoginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>
    internal lateinit var logDeliveryService: FeatureProvider<LogDeliveryService>
    val loginExtrasManager = LoginExtrasManagerImpl()
    /**
     * May stay empty when no ModuleSyncAdapter providers exist. manageByAuth receives this same
     * set.
     */
    internal val syncAdapters: MutableSet<FeatureProvider<ModuleSyncAdapter>> = mutableSetOf()

    override fun doAfterInitialize() {
        // Runs before link registration and needs baseLoginSingletonComponent to be initialized
        // already.
        AccountManagerFeatureHandleImpl.manageByAuth(
            baseLoginSingletonComponent.get().loginInterface,
            syncAdapters
        )
        val linkOpenHandlerProvider = linkOpenerHandlerCreatorFeature?.get()
        val linkOpenHandlerCreator = linkOpenHandlerProvider?.linkOpenerHandlerCreator
        val linkOpenerRegistrarProvider = linkOpenerRegistrarFeature?.get()
        val linkOpenerRegistrar = linkOpenerRegistrarProvider?.linkOpenerRegistrar

        // Registration happens only when both optional link-opener features are present. Otherwise
        // this plugin adds no handler for QR auth links.
        if (linkOpenerRegistrar != null && linkOpenHandlerCreator != null) {
            // Handles only DocType.QR_AUTH_TO_WEB. Each preview maps to the AuthAlertActivity intent
            // with its AuthAlertInfo, and any missing parameter becomes an empty string rather than failing.
            val handler = linkOpenHandlerCreator.createSingleForRouter(
                arrayOf(DocType.QR_AUTH_TO_WEB), AuthAlertIntentFactory.instance
            )

            // The registrar receives a provider that always returns this same handler instance.
            val handlerProvider = object : LinkOpenHandler.Provider {
                override fun getLinkOpenHandler(): LinkOpenHandler = handler
            }
            linkOpenerRegistrar.registerProvider(handlerProvider)
        }
    }

    /** Собирает данные о входе из параметров превью ссылки. */
    internal fun createFromPreview(preview: LinkPreview): AuthAlertInfo =
        AuthAlertInfo(
            AuthAccessData(
                preview.parameters.getOrDefault("device_name", ""),
                preview.parameters.getOrDefault("ip_address", ""),
                preview.parameters.getOrDefault("browser", ""),
                preview.parameters.getOrDefault("location", "")
            ),
            preview.parameters.getOrDefault("token", ""),
            null
        )

    /**
     * @param logoConfig - Устаревшее св-во. Конфигурация лого. Во всех случаях,
     * кроме нативной авторизации, используется виджет логотипа и,
     * чтобы иметь контроль над необходимостью вывода логотипа и его внешним видом, существует данная конфигурация.
     * @property logoConfigData - Конфигурация лого. Во всех случаях,
     * кроме нативной авторизации, используется виджет логотипа и,
     * чтобы иметь контроль над необходимостью вывода логотипа и его внешним видом, существует данная конфигурация.
     * @param demoConfig - Конфигурация демократика для компонента авторизации.
     * @property ignoreServiceUser - признак что пользователь с учетной записью сервисного пользователя считается авторизованным.
     * @param ignoreGuestUser - признак что пользователь с учетной записью гостевого пользователя считается авторизованным.
     */
    class CustomizationOptions {
        @Deprecated(
            "Будет удалён, см. TODO в описании.",
            ReplaceWith("logoConfigData")
        )
        var logoConfig: SbisLogoType = SbisLogoType.IconText
        var logoConfigData: LogoConfigData = LogoConfigData()
        // Nullable, so callers may pass null to disable the demo configuration.
        var demoConfig: DemoConfig? = DemoConfig()
        // Both flags default to true, so service and guest accounts count as authorized unless
        // switched off.
        var ignoreServiceUser: Boolean = true
        var ignoreGuestUser: Boolean = true
    }
}

/*
 * Registers the social-auth plugin. It requests providers for LoginInterface.Provider and
 * NetworkUtils, stores them in lateinit fields, and exposes SocialFeature backed by a lazily built
 * Dagger component.
 */
package ru.gardetra.sbis.auth_social

import ru.gardetra.sbis.auth_social.di.DaggerSocialSingletonComponent
import ru.gardetra.sbis.auth_social.di.SocialSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Plugin описание для модуля авторизации через соц. сети.
 */
@Suppress("unused")
object AuthSocialPlugin :
    BasePlugin<Unit>() {

    /**
     * Built on first access only. By then application and both providers must be set, since
     * AuthSocialDependency reads them in its constructor.
     */
    internal val socialSingletonComponent: SocialSingletonComponent by lazy {
        DaggerSocialSingletonComponent.factory().create(application, AuthSocialDependency())
    }

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .build()

    /**
     * The component itself is handed out as SocialFeature, so it has to implement that interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SocialFeature::class.java, FeatureProvider { socialSingletonComponent as SocialFeature })
    )

    /**
     * Assigned by the require callbacks above; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
}

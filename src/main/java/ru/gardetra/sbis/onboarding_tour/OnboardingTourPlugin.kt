/*
 * Plugin object for the onboarding tour. Its internal fields hold providers of other plugins'
 * features, and the dependencies object reads them on every access, so later assignments are still
 * seen. Every exposed feature goes through one lazily created facade, which in turn reaches a DI
 * component built on first use. The options say whether the tour may show during autotests.
 */
package ru.gardetra.sbis.onboarding_tour

import app.bindings.OnboardingComponentFactory
import app.bindings.OnboardingDependencyFactory
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourFacade
import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин приветственного тура: собирает туры, которые зарегистрировали другие плагины
 * ([OnboardingTourProvider]), и показывает их.
 */
object OnboardingTourPlugin : BasePlugin<OnboardingTourPlugin.CustomizationOptions>() {

    /** Поставщики туров, заданные через зависимость плагина. */
    internal var onboardingTourProviders: Set<FeatureProvider<OnboardingTourProvider>> = emptySet()
    /**
     * Null until assigned; while null, the matching dependencies getter returns null rather than
     * failing.
     */
    internal var loginInterfaceProvider: FeatureProvider<LoginInterface>? = null
    internal var permissionFeatureProvider: FeatureProvider<PermissionFeature>? = null
    internal var onboardingFeatureProvider: FeatureProvider<OnboardingFeature>? = null

    /** Внешние зависимости тура; читают поля выше при каждом обращении. */
    val dependencies: OnboardingTourDependency = object : OnboardingTourDependency {
        // Qualified with the object name because otherwise the anonymous object's own property of
        // the same name would be read, and the getter would call itself forever.
        override val onboardingTourProviders get() = OnboardingTourPlugin.onboardingTourProviders
        override val loginInterface get() = loginInterfaceProvider?.get()
        override val permissionFeature get() = permissionFeatureProvider?.get()
        override val onboardingFeature get() = onboardingFeatureProvider?.get()
    }

    /** DI-компонент; строится при первом обращении, когда зависимости уже получены. */
    internal val component: OnboardingTourComponent by lazy(OnboardingComponentFactory)

    /** Фасад с API плагина. */
    val facadeLazy: Lazy<OnboardingTourFacade> = lazy { OnboardingTourFacade() }

    /**
     * The facade is reached only inside the lambdas, so building this set creates neither the
     * facade nor the component. The last two wrappers read facade properties that reach the
     * component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OnboardingTourFeature::class.java) { facadeLazy.value },
        FeatureWrapper(OnboardingTourCreator.Provider::class.java) { facadeLazy.value },
        FeatureWrapper(DevicePerformanceProvider::class.java) { facadeLazy.value.devicePerformanceProvider },
        FeatureWrapper(OnboardingTourEventsProvider::class.java) { facadeLazy.value.onboardingTourEventsProvider },
    )

    /**
     * Built by createDependency on first read and kept afterwards.
     */
    override val dependency: Dependency by lazy(::createDependency)

    /**
     * One options instance for the plugin's lifetime; allowInAutoTest is changed on it in place.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Описание зависимостей плагина. */
    fun createDependency(): Dependency = OnboardingDependencyFactory()

    /** Настройки плагина. */
    class CustomizationOptions {
        /** Разрешить показ тура при запуске автотестов. */
        var allowInAutoTest: Boolean = false
    }
}

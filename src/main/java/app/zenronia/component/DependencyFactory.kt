package app.zenronia.component

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature

/**
 * Фабрика для [Dependency].
 */
class DependencyFactory : () -> Dependency {
    /**
     * LoginInterface.Provider and LockScreenFeature are optional; the other three are required.
     * Each setter writes the matching ZenroNiaPlugin field. Every call builds a new Dependency.
     */
    override fun invoke(): Dependency =
        Dependency.Builder()
            .optional(LoginInterface.Provider::class.java, FeatureProviderSetter.instance)
            .require(OnboardingTourFeature::class.java, FeatureSlotSetter.ONBOARDING_TOUR)
            .require(MainActivityProvider::class.java, FeatureSlotSetter.MAIN_ACTIVITY)
            .optional(LockScreenFeature::class.java, FeatureSlotSetter.LOCK_SCREEN)
            .require(SbisWhatsNewFeature::class.java, FeatureSlotSetter.WHATS_NEW)
            .build()

    companion object {
        /**
         * Одиночный объект для удобства использования фабрики в качестве закешированной ссылки на метод.
         */
        @JvmField
        val instance = DependencyFactory()
    }
}

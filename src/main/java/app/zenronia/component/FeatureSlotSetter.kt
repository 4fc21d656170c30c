package app.zenronia.component

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature

/**
 * Установщик feature-слотов (в том числе для опциональных зависимостей).
 */
class FeatureSlotSetter(private val variant: Int) : (FeatureProvider<*>?) -> Unit {
    /**
     * Each instance writes exactly one ZenroNiaPlugin field, chosen by variant.
     */
    override fun invoke(featureProvider: FeatureProvider<*>?) {
        // Only 0, 1 and 2 are matched explicitly. Any other value, not just 3, writes
        // whatsNewFeatureProvider.
        when (variant) {
            // As with every branch, the generic cast is unchecked, and a null provider stores null
            // in the field.
            0 ->
                ZenroNiaPlugin.onBoardingTourFeature =
                    @Suppress("UNCHECKED_CAST")
                    (featureProvider as? FeatureProvider<OnboardingTourFeature>)
            1 ->
                ZenroNiaPlugin.mainActivityProvider =
                    @Suppress("UNCHECKED_CAST")
                    (featureProvider as? FeatureProvider<MainActivityProvider>)
            2 ->
                ZenroNiaPlugin.lockScreenFeature =
                    @Suppress("UNCHECKED_CAST")
                    (featureProvider as? FeatureProvider<LockScreenFeature>)
            else ->
                ZenroNiaPlugin.whatsNewFeatureProvider =
                    @Suppress("UNCHECKED_CAST")
                    (featureProvider as? FeatureProvider<SbisWhatsNewFeature>)
        }
    }

    /**
     * The constants 0..3 must stay in step with the branches in invoke. Renumbering one side
     * without the other routes providers into the wrong field.
     */
    companion object {
        /**
         * Одиночный объект для [OnboardingTourFeature]
         * для удобства использования setter-а в качестве закешированной ссылки на метод.
         */
        @JvmField
        val ONBOARDING_TOUR = FeatureSlotSetter(0)

        /**
         * Одиночный объект для [MainActivityProvider]
         * для удобства использования setter-а в качестве закешированной ссылки на метод.
         */
        @JvmField
        val MAIN_ACTIVITY = FeatureSlotSetter(1)

        /**
         * Одиночный объект для [LockScreenFeature]
         * для удобства использования setter-а в качестве закешированной ссылки на метод.
         */
        @JvmField
        val LOCK_SCREEN = FeatureSlotSetter(2)

        /**
         * Одиночный объект для [SbisWhatsNewFeature]
         * для удобства использования setter-а в качестве закешированной ссылки на метод.
         */
        @JvmField
        val WHATS_NEW = FeatureSlotSetter(3)
    }
}

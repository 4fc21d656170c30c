package ru.gardetra.sbis.zenronia.impl.di

/**
 * Reads ZenroNiaPlugin fields when invoked, so the lateinit dependencies must already be set. The
 * optional ones may be null.
 */
internal class ComponentBuilderFunction private constructor() : (() -> ZenroNiaComponent) {

    /**
     * Создаёт и возвращает новый экземпляр [ZenroNiaComponent].
     */
    override fun invoke(): ZenroNiaComponent =
            DaggerZenroNiaComponent.builder()
                    .loginInterfaceProvider(ZenroNiaPlugin.loginInterfaceProvider)
                    .lockScreenFeature(ZenroNiaPlugin.lockScreenFeature)
                    .onBoardingTourFeatureProvider(ZenroNiaPlugin.onBoardingTourFeature!!)
                    .whatsNewFeatureProvider(ZenroNiaPlugin.whatsNewFeatureProvider!!)
                    .mainActivityProvider(ZenroNiaPlugin.mainActivityProvider!!)
                    .contextProvider(ZenroNiaPlugin.application)
                    .build()

    /**
     * Single shared instance. The private constructor prevents others.
     */
    companion object {

        /**
         * Экземпляр [ComponentBuilderFunction].
         */
        val instance = ComponentBuilderFunction()
    }
}

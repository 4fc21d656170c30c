package app.main

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.AnaliticsTracker
import ru.gardetra.sbis.zenronia.AppPlugin
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Each setter stores a FeatureProvider in AppPlugin. The common one is assigned directly, the
 * others go through AppPlugin methods. profileUpdater ignores the event and refreshes the
 * analytics profile for any host event.
 */
internal object FeatureSettersLambda {

    /**
     * Установщик фичи с общими компонентами.
     */
    val commonProviderSetter = { provider: FeatureProvider ->
        AppPlugin.commonSingletonComponentProvider = provider
    }

    /**
     * Установщик фичи ZenroNia.
     */
    val zenroNiaFeatureSetter = { provider: FeatureProvider ->
        AppPlugin.setZenroNiaFeature(provider)
    }

    /**
     * Установщик фичи смены языка.
     */
    val languageProviderSetter = { provider: FeatureProvider ->
        AppPlugin.setLanguageComponentProvider(provider)
    }

    /**
     * Установщик фичи обновления приложения.
     */
    val versioningFeatureSetter = { provider: FeatureProvider ->
        AppPlugin.setVersioningFeature(provider)
    }

    /**
     * Обновление профиля для аналитики по событию хоста.
     */
    val profileUpdater = { event: HostEvent ->
        AnaliticsTracker.updateProfile(AppPlugin.application)
    }
}

/*
 * Builds the onboarding tour DI component: each call gets the generated Dagger factory and passes
 * it the application and dependencies read from OnboardingTourPlugin at that moment.
 */
package app.bindings

import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.onboarding_tour.di.DaggerOnboardingTourComponent
import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent

/** Создаёт DI-компонент онбординга из приложения и зависимостей плагина. */
internal object OnboardingComponentFactory : () -> OnboardingTourComponent {
    override fun invoke(): OnboardingTourComponent {
        val factory: OnboardingTourComponent.Factory = DaggerOnboardingTourComponent.factory()
        val plugin = OnboardingTourPlugin
        return factory.create(plugin.application, plugin.dependencies)
    }
}

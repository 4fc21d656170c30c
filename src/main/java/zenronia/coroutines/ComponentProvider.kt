package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * Selectors 0–2 must match the branches below; each invoke reads ZenroNiaPlugin.component again.
 */
internal class ComponentProvider(
    private val selector: Int,
) : Function0<Any?> {
    // Selects which dependency of the plugin component to provide.
    override operator fun invoke(): Any? = when (this.selector) {
        0 -> ZenroNiaPlugin.component.zenroNiaOnboardingTourProviderFactory()
        1 -> ZenroNiaPlugin.component.permissionsService()
        2 -> ZenroNiaPlugin.component.zenroNiaSettingsInteractor()
        else -> Unit
    }

    companion object {
        val permissionsService =
        ComponentProvider(1)
        /**
         * Selector 3 matches no branch, so this provider always returns Unit.
         */
        val unit =
        ComponentProvider(3)
        val settingsInteractor =
        ComponentProvider(2)
        val onboardingTourProvider =
        ComponentProvider(0)
    }
}

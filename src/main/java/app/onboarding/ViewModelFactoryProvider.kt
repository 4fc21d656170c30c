package app.onboarding

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Provides the view model factory from the fragment's component.
 */
internal class ViewModelFactoryProvider(
    private val fragment: OnboardingTourFragment
) : () -> ViewModelProvider.Factory {
    /**
     * Resolved anew on every invoke, so fragment.component must be available whenever a factory is
     * requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.component.zenroNiaViewModelViewModelsFactory()
}

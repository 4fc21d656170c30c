/*
 * On each emission, checks whether the host fragment's navigation is currently on the onboarding
 * tour screen, logs the result of that check, and only then switches to the main screen.
 */
package app.collectors;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment;

import timber.log.Timber;

public final class OnboardingSkipCollector implements FlowCollector {
    public final ZenroNiaHostFragment hostFragment;

    public OnboardingSkipCollector(ZenroNiaHostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean skip = (boolean) value;

        ZenroNiaHostFragment fragment = hostFragment;
        NavController navController = fragment.getNavController2();
        NavDestination currentDestination = navController.getCurrentDestination();

        boolean z = false;

        // A null current destination counts as not being in onboarding, so such an emission only
        // logs false.
        if (currentDestination != null && currentDestination.getId() == R.id.zenroniaOnboardingTourFragment) {
            z = true;
        }

        Timber.d("skipOnboarding... isOnboardingNow = " + z);

        // Emissions that arrive while any other screen is shown leave navigation unchanged.
        if (z) {
            ZenroNiaHostFragment._access$showMainScreen(fragment);
        }

        return Unit.INSTANCE;
    }
}

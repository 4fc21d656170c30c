/*
 * Sends the host fragment's navigation from its main fragment to the translation screen whenever
 * the collected flow emits true.
 */
package app.collectors;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment;

public final class TranslationFlowCollector implements FlowCollector {
    public final ZenroNiaHostFragment fragment;

    public TranslationFlowCollector(ZenroNiaHostFragment zenroNiaHostFragment) {
        this.fragment = zenroNiaHostFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // False emissions do nothing.
        if (((Boolean) value).booleanValue()) {
            ZenroNiaHostFragment zenroNiaHostFragment = this.fragment;
            NavController navController2 = zenroNiaHostFragment.getNavController$zenronia_release();
            NavDestination currentDestination = navController2.getCurrentDestination();
            // The destination check covers a null current destination and repeated true emissions.
            // NavController throws when an action is not defined from the current destination, so
            // navigation runs only from the main fragment.
            if (currentDestination != null && currentDestination.getId() == R.id.zenroNiaMainFragment) {
                navController2.navigate(R.id.action_zenroNiaMainFragment_to_translationFragment);
            }
        }
        // Never suspends, so it always returns Unit directly.
        return Unit.INSTANCE;
    }
}

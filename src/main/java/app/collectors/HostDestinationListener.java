/*
 * Reacts to navigation destination changes for the host fragment, with kind choosing one of two
 * behaviours. Kind 0 sends the destination's string form to the host view model for logging. Every
 * other kind sets the activity's requested orientation.
 */
package app.collectors;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment;

public final class HostDestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind;

    public final ZenroNiaHostFragment fragment;

    public HostDestinationListener(ZenroNiaHostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ZenroNiaHostFragment hostFragment = fragment;
        switch (kind) {
            case 0:
                ZenroNiaHostFragment.Companion companion = ZenroNiaHostFragment.Companion;

                String destinationId = destination.toString();

                hostFragment.getHostViewModel$zenronia_release().logCurrentDestination(destinationId);
                break;
            default:
                companion = ZenroNiaHostFragment.Companion;

                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is not attached when the destination changes.
                FragmentActivity activity = hostFragment.requireActivity();

                int orientation;
                // The translation screen and tablets get -1, and any other destination on a phone
                // gets 7. isTablet is only called when the destination is not the translation
                // screen, because || short-circuits.
                if (destination.getId() == R.id.translationFragment || DeviceConfigurationUtils.isTablet(
                        hostFragment.requireContext())) {
                    // unspecified
                    orientation = -1;
                } else {
                    orientation = 7;
                }

                activity.setRequestedOrientation(orientation);
                break;
        }
    }
}

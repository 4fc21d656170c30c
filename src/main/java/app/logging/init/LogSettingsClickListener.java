/*
 * Handles clicks for a logging host fragment, with one class serving two actions picked by the id
 * fixed at construction. Id 0 sends a back press to the fragment's activity. Any other id opens
 * the log settings selection as a bottom sheet in the fragment's child fragment manager, tagged
 * with that selection fragment class's canonical name.
 */
package app.logging.init;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet;
import ru.gardetra.sbis.logging.LoggingHostFragment;
import ru.gardetra.sbis.logging.settings.view.LogSettingsSelectionFragment;

public final  class LogSettingsClickListener implements View.OnClickListener {
    public final int myId;
    public final LoggingHostFragment myFragment;

    public LogSettingsClickListener(LoggingHostFragment fragment, int id) {
        this.myId = id;
        this.myFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.myFragment;
        // Only 0 is special; 1 and every other value, negative ones included, reach the default
        // branch.
        switch (this.myId) {
            case 0:
                {
                    // Close: go back in the host activity
                    ComponentActivity activity = fragment.getActivity();
                    // getActivity returns null when the fragment is not attached, and the click
                    // then does nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    // Open the settings selection in a bottom sheet
                    new ContainerBottomSheet().instant(true)
                            .setContentCreator(new LogSettingsSelectionFragment.Creator())
                            .show(fragment.getChildFragmentManager(), LogSettingsSelectionFragment.class.getCanonicalName());
                    return;
                }
        }
    }
}

/*
 * Reacts to drawer open and close events for one NavigationView and ignores events for any other
 * drawer child. On open it posts a SessionUpdateRunnable built from the view's
 * MaterialBackOrchestrator. On close it stops listening for back callbacks and, when two view
 * conditions hold, resets a value and re-runs a step with the current width and height.
 */
package navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

import ru.gardetra.sbis.mvp.multiselection.SessionUpdateRunnable;

public final class NavigationDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView2) {
        navigationView = navigationView2;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View view) {
        NavigationView navigationView2 = navigationView;
        // Compares references, so only the exact NavigationView given to the constructor is
        // handled.
        if (view == navigationView2) {
            navigationView2.v.stopListeningForBackCallbacks();
            // If q is already 0, nothing is reset or recomputed.
            if (navigationView2.r && navigationView2.q != 0) {
                navigationView2.q = 0;
                navigationView2.d(navigationView2.getWidth(), navigationView2.getHeight());
            }
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View view) {
        NavigationView navigationView2 = navigationView;
        if (view == navigationView2) {
            MaterialBackOrchestrator materialBackOrchestrator = navigationView2.v;
            // Throws NullPointerException right away if the orchestrator is missing, instead of
            // later inside the posted runnable.
            Objects.requireNonNull(materialBackOrchestrator);
            // Posting runs the update on a later pass of the UI thread's message queue, not during
            // this callback.
            view.post(new SessionUpdateRunnable(materialBackOrchestrator, 3));
        }
    }
}

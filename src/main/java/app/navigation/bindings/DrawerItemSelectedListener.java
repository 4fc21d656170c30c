/*
 * Handles a selection in a navigation view by navigating through NavigationUI and, when that
 * succeeds, closing the container that holds the view.
 */
package app.navigation.bindings;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;

    public final NavigationView navigationView;

    public DrawerItemSelectedListener(@NonNull NavigationView navigationView, @NonNull NavController navController) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        // Nothing is closed when navigation was not handled, so the container stays open and the
        // false result reaches the view.
        if (handled) {
            // Closing depending on what kind of container
            ViewParent parent = navigationView.getParent();
            // A parent implementing Openable, such as a DrawerLayout, is closed directly;
            // otherwise a non-null bottom sheet behavior obtained for the view is set to hidden,
            // and with neither, nothing is closed.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior bottomSheetBehavior = NavigationUI.a(navigationView);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }
}

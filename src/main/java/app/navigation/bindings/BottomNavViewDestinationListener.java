/*
 * Keeps a bottom navigation view's checked item in step with the navigation controller's current
 * destination. The view is held weakly. Once it has been collected, the listener unregisters
 * itself from the controller on the next change.
 */
package app.navigation.bindings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class BottomNavViewDestinationListener implements NavController.OnDestinationChangedListener {

    @NonNull
    public final WeakReference<BottomNavigationView> viewRef;

    @NonNull
    public final NavController navController;

    public BottomNavViewDestinationListener(@NonNull WeakReference<BottomNavigationView> viewRef,
                                     @NonNull NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller,
                                     @NonNull NavDestination destination, @Nullable Bundle arguments) {
        BottomNavigationView view = viewRef.get();
        if (view == null) {
            // Removing itself here stops further callbacks for a view that no longer exists; the
            // early return skips the menu update for this change.
            navController.removeOnDestinationChangedListener(this);
            return;
        }

        Menu menu = view.getMenu();
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            NavDestination child = destination;
            int childId = item.getItemId();
            // Walks up from the new destination through its parent graphs until an id matches the
            // menu item or the root is reached; a destination nested in a graph whose id equals a
            // menu item's id therefore checks that item.
            while (child.getId() != childId && child.getParent() != null) {
                child = child.getParent();
            }
            // Only matching items are set checked; items that don't match are not unchecked here.
            if (child.getId() == childId) {
                item.setChecked(true);
            }
        }
    }
}

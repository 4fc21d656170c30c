/*
 * Keeps a navigation view's menu check state matched to the navigation controller's current
 * destination. It holds the view weakly and unregisters from the controller once the view has been
 * collected.
 */
package app.navigation.bindings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationViewDestinationListener implements NavController.OnDestinationChangedListener {

    @NonNull
    public final WeakReference<NavigationView> viewRef;

    @NonNull
    public final NavController navController;

    public NavigationViewDestinationListener(@NonNull WeakReference<NavigationView> viewRef,
                                      @NonNull NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller,
                                     @NonNull NavDestination destination, @Nullable Bundle arguments) {
        NavigationView view = viewRef.get();
        if (view == null) {
            // Without the view there is nothing to update, so the listener removes itself to stop
            // further calls.
            navController.removeOnDestinationChangedListener(this);
            return;
        }

        Menu menu = view.getMenu();
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            NavDestination child = destination;
            int childId = item.getItemId();
            // Climbs from the destination through parent graphs until its id equals the item's id
            // or the root is passed, so an item for a nested graph matches any destination inside
            // it.
            while (child.getId() != childId && child.getParent() != null) {
                child = child.getParent();
            }
            // Every item gets an explicit state: matched items are checked and all others are
            // unchecked, so checks left from the previous destination are cleared.
            item.setChecked(child.getId() == childId);
        }
    }
}

/*
 * Turns a bottom navigation item selection into navigation by handing the item and the controller
 * to NavigationUI.onNavDestinationSelected.
 */
package app.navigation.bindings;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;

    public BottomNavItemSelectedListener(@NonNull NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The boolean result is returned unchanged, so the view treats the item as selected only
        // when navigation succeeded.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}

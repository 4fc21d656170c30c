/*
 * Binds a plain toolbar to navigation changes: the title override sets the toolbar title, and the
 * icon override sets or clears its navigation icon and description. The toolbar is held weakly. On
 * a destination change after it has been collected, the listener unregisters itself rather than
 * calling the base class.
 */
package app.navigation.bindings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.a_2;
import androidx.transition.TransitionManager;

import java.lang.ref.WeakReference;

/**
 * Вотчер для тулбара. Ссылка на элемент слабая.
 */
public final class ToolbarAppBarDelegate extends a_2 {

    @NonNull
    public final WeakReference<Toolbar> toolbarRef;

    /**
     * @param toolbar Тулбар.
     * @param configuration Надстройка над тулбаром.
     */
    public ToolbarAppBarDelegate(@NonNull Toolbar toolbar, @NonNull AppBarConfiguration configuration) {
        super(toolbar.getContext(), configuration);
        this.toolbarRef = new WeakReference<>(toolbar);
    }

    @Override
    public final void b(@NonNull StringBuffer title) {
        toolbarRef.get().setTitle(title);
    }

    @Override
    public final void a(int contentDescription, @Nullable Drawable drawable) {
        Toolbar toolbar = toolbarRef.get();
        if (toolbar != null) {
            // True only when an existing icon is removed; for example a null drawable on a toolbar
            // that shows an icon starts a transition, while setting any new icon does not.
            boolean animate = drawable == null && toolbar.getNavigationIcon() != null;
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationContentDescription(contentDescription);
            if (animate) {
                TransitionManager.beginDelayedTransition(toolbar);
            }
        }
    }

    @Override
    public final void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Toolbar toolbar = toolbarRef.get();
        if (toolbar == null) {
            // Unregistering stops the controller from calling back into a delegate whose toolbar
            // no longer exists, and the early return skips the base handling for this change.
            controller.removeOnDestinationChangedListener(this);
            return;
        }

        super.onDestinationChanged(controller, destination, arguments);
    }
}

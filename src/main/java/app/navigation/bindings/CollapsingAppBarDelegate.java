/*
 * Drives a collapsing toolbar layout and its toolbar from navigation changes: the title goes to
 * the layout, and the navigation icon and its description go to the toolbar. Both views are held
 * weakly and each write is skipped if its view is gone. On the first destination change after
 * either view is collected, the listener unregisters itself instead of passing the change on to
 * the base class.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.ref.WeakReference;

/**
 * Бинд для схлопывающегося бара. Все ссылки - слабые.
 */
public final class CollapsingAppBarDelegate extends a_2 {

    @NonNull
    public final WeakReference<CollapsingToolbarLayout> layoutRef;

    @NonNull
    public final WeakReference<Toolbar> toolbarRef;

    /**
     * @param collapsingToolbarLayout Слой отображения.
     * @param toolbar Тулбар.
     * @param configuration Конфигурация бара.
     */
    public CollapsingAppBarDelegate(@NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar, @NonNull AppBarConfiguration configuration) {
        super(collapsingToolbarLayout.getContext(), configuration);
        this.layoutRef = new WeakReference<>(collapsingToolbarLayout);
        this.toolbarRef = new WeakReference<Toolbar>(toolbar);
    }

    @Override
    public final void b(@NonNull StringBuffer title) {
        CollapsingToolbarLayout layout = layoutRef.get();
        if (layout != null) {
            layout.setTitle(title);
        }
    }

    @Override
    public final void a(int contentDescription, @Nullable Drawable drawable) {
        Toolbar toolbar = toolbarRef.get();
        if (toolbar != null) {
            // Computed before the icon is replaced: it is true only when a present icon is being
            // removed, while a null drawable on a toolbar with no icon, or any non-null drawable,
            // skips the transition.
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
        // Either reference being cleared is enough: the listener unregisters and the base class
        // never sees this change.
        if (layoutRef.get() == null || toolbarRef.get() == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }

        super.onDestinationChanged(controller, destination, arguments);
    }
}

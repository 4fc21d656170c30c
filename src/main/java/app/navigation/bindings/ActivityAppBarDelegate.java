/*
 * Applies navigation-driven title and up-indicator changes to an activity's support action bar.
 * The base is built from the themed context of the activity's drawer toggle delegate and the given
 * configuration. The overrides then write the title and show or hide the up button on the bar.
 */
package app.navigation.bindings;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.a_2;

/**
 * Вотчер для {@link AppCompatActivity} и его "тулбара".
 */
public final class ActivityAppBarDelegate extends a_2 {

    @NonNull
    public final AppCompatActivity activity;

    /**
     * @param activity Активити.
     * @param configuration Конфигурация бара.
     */
    public ActivityAppBarDelegate(@NonNull AppCompatActivity activity, @NonNull AppBarConfiguration configuration) {
        super(activity.getDrawerToggleDelegate().getActionBarThemedContext(), configuration);
        this.activity = activity;
    }

    @Override
    public final void b(@NonNull StringBuffer title) {
        activity.getSupportActionBar().setTitle(title);
    }

    @Override
    public final void a(int contentDescription, @Nullable Drawable drawable) {
        ActionBar actionBar = activity.getSupportActionBar();

        // A null drawable turns off the home-as-up display entirely; otherwise the up display is
        // enabled and the drawable, with its content description string resource, is installed as
        // the up indicator through the drawer toggle delegate.
        if (drawable == null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            activity.getDrawerToggleDelegate().setActionBarUpIndicator(drawable, contentDescription);
        }
    }
}

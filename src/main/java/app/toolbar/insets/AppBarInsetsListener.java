/*
 * Records on an app bar the window insets it receives, or clears that record when the bar does not
 * fit system windows, and passes the insets on.
 */
package app.toolbar.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;

public final class AppBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final SbisAppBarLayout appBar;

    public AppBarInsetsListener(SbisAppBarLayout appBar) {
        this.appBar = appBar;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        SbisAppBarLayout appBar = this.appBar;
        // Keep the insets only while the app bar fits system windows
        appBar.lastInsets = ViewCompat.getFitsSystemWindows(appBar) ? insets : null;
        // The insets are returned unchanged, so none of them are consumed here.
        return insets;
    }
}

/*
 * Sets up the content of the required-update screen. It picks a theme for the activity, inflates
 * the layout into the given container, and adds the update fragment if it is not there yet. The
 * theme comes from a demo-theme extra in the launching intent when one is set. Otherwise it comes
 * from a theme attribute resolved in the application or activity context, with a fixed style as
 * the fallback. The theme is set before inflation so the inflated views pick up its attributes.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.gardetra.sbis.design.utils.ThemeUtil;
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory;
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin;
import ru.gardetra.sbis.version_checker.R;
import ru.gardetra.sbis.version_checker.databinding.VersioningActivityRequiredUpdateBinding;

public final class RequiredUpdateContentFactory implements ActivityContentFactory {

    /**
     * NONE mode means no locking; the id is computed on the first getValue call and reused after
     * that.
     */
    public final Lazy containerId = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> R.id.versioning_activity_content);

    @Override
    public final void create(AppCompatActivity activity, FrameLayout container, Bundle state) {
        // This factory is usable only with RequiredUpdateActivity; any other activity makes this
        // cast throw ClassCastException.
        RequiredUpdateActivity requiredUpdateActivity = (RequiredUpdateActivity) activity;

        // Если в демке устанавливалась тема, используем ее
        Bundle extras = requiredUpdateActivity.getIntent().getExtras();
        // Zero means "no demo theme": getInt returns the default 0 when the key is absent, and
        // null extras also leave it at 0.
        int demoTheme = 0;
        if (extras != null) {
            demoTheme = extras.getInt("ru.gardetra.sbis.zenronia.DEMO_THEME", 0);
        }
        if (demoTheme != 0) {
            requiredUpdateActivity.setTheme(demoTheme);
            // The demo theme is applied first, so this merge works on it as the current theme.
            ThemeUtil.mergeAttrsWithCurrentTheme(
                    requiredUpdateActivity,
                    R.attr.versioningTheme,
                    R.style.VersioningUpdateTheme,
                    true
            );
        } else {
            VersionCheckerPlugin versionCheckerPlugin = VersionCheckerPlugin.INSTANCE;
            // When the customization option is on, the attribute is read from the application's
            // theme instead of the activity's.
            Context context = versionCheckerPlugin.getCustomizationOptions().getOverrideThemeApplication() ? requiredUpdateActivity.getApplication() : requiredUpdateActivity;
            Integer themeId = ThemeUtil.getDataFromAttrOrNull(context, R.attr.versioningTheme, false);
            // Null means the attribute gave no value in the chosen context, so the module's own
            // update style is used.
            if (themeId == null) {
                themeId = R.style.VersioningUpdateTheme;
            }
            requiredUpdateActivity.setTheme(themeId);
        }

        // Passing true attaches the inflated layout to the container directly, so the binding
        // object itself is not kept.
        VersioningActivityRequiredUpdateBinding.inflate(requiredUpdateActivity.getLayoutInflater(), container, true);

        // The tag lookup stops a second fragment from being added when the activity is recreated
        // and its fragment manager has already restored the first one.
        if (requiredUpdateActivity.getSupportFragmentManager()
                .findFragmentByTag("RequiredUpdateFragment") == null) {
            FragmentTransaction transaction = requiredUpdateActivity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.versioning_fade_in_animation, 0);
            transaction.replace(((Number) containerId.getValue()).intValue(), RequiredUpdateFragment.Companion.newInstance(), "RequiredUpdateFragment");
            // Unlike commit, this does not throw if the activity state has already been saved.
            transaction.commitAllowingStateLoss();
        }


    }
}

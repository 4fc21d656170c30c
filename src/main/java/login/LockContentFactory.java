/*
 * Builds the lock screen inside a host activity. It applies the auth theme and background colours,
 * keeps phones in portrait, and wires the lock view model and a lifecycle observer to the
 * activity. On a fresh start it also shows the lock dialog. The activity passed in must be a
 * LockActivity, because create casts it unconditionally.
 */
package login;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor;
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper;
import ru.gardetra.sbis.design.utils.ThemeContextBuilder;
import ru.gardetra.sbis.design.utils.extentions.ColorExtensionsKt;
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory;
import ru.gardetra.sbis.login.common.R;
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker;
import ru.gardetra.sbis.login.lock.host.LockActivity;
import ru.gardetra.sbis.login.lock.host.ContentFactoryAuthListener;
import ru.gardetra.sbis.login.lock.host.ContentFactoryLifecycleObserver;
import ru.gardetra.sbis.login.lock.host.LockActivityKt;
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;

public final class LockContentFactory implements ActivityContentFactory {

    @Override
    public void create(@NonNull AppCompatActivity activity, @NonNull FrameLayout contentLayout, @Nullable Bundle savedInstanceState) {
        LockActivity context = (LockActivity) activity;
        // The theme is set before any colour is read, so the attribute lookups below resolve
        // against the auth theme.
        context.setTheme(new ThemeContextBuilder(context, R.attr.authTheme).buildThemeRes());
        activity.getWindow().setStatusBarColor(BackgroundColor.DEFAULT.getValue(context));
        contentLayout.setBackgroundColor(ColorExtensionsKt.getColorFromAttr(context, android.R.attr.colorBackground));
        StatusBarHelper.updateStatusBarMode(context);

        // Phones keep portrait while the lock is shown, as the login host does; tablets rotate.
        new RotationLocker().manageBy(context, () -> !DeviceConfigurationUtils.isTablet(context));

        // The view model's delegate gets the activity, so auth results are handled in this
        // activity's context.
        LockActivityKt.viewModel(context).setDelegate(new ContentFactoryAuthListener(context));

        context.getLifecycle().addObserver(new ContentFactoryLifecycleObserver(context));

        // After recreation the fragment manager restores the dialog itself, so showing it again
        // would add a second copy under the same tag.
        if (savedInstanceState == null) {
            new LockHostDialogFragment().show(context.getSupportFragmentManager(), "LOCK_DIALOG_TAG");
        }
    }
}

package login2;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor;
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper;
import ru.gardetra.sbis.design.utils.ThemeContextBuilder;
import ru.gardetra.sbis.design.utils.extentions.ColorExtensionsKt;
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory;
import ru.gardetra.sbis.login.common.R;
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker;
import ru.gardetra.sbis.login.lock.host.LockActivity;
import ru.gardetra.sbis.login.lock.host.LockActivity$ContentFactory$create$1$2;
import ru.gardetra.sbis.login.lock.host.LockActivity$ContentFactory$create$1$3;
import ru.gardetra.sbis.login.lock.host.LockActivityKt;
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;

public final class LockContentFactory implements ActivityContentFactory {

    @Override
    public void create(@NonNull AppCompatActivity activity, @NonNull FrameLayout contentLayout, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if this factory is used for any activity other than
        // LockActivity.
        LockActivity context = (LockActivity) activity;
        // The theme is applied before any content or dialog is created, so views built afterwards
        // resolve attributes from the auth theme.
        context.setTheme(new ThemeContextBuilder(context, R.attr.authTheme, 0, null, null, 28, null).buildThemeRes());
        activity.getWindow().setStatusBarColor(BackgroundColor.DEFAULT.getValue(context));
        contentLayout.setBackgroundColor(ColorExtensionsKt.getColorFromAttr(context, android.R.attr.colorBackground));
        StatusBarHelper.updateStatusBarMode(context);

        // Orientation changes seen by the locker go to the view model. The lambda returns Unit
        // because the callback is a Kotlin function type.
        new RotationLocker().manageBy(context, (orientation) -> {
            LockActivityKt._access$viewModel(context).onCurrentOrientationChanged(orientation);
            return Unit.INSTANCE;
        });

        LockActivityKt._access$viewModel(context).setDelegate(new LockActivity$ContentFactory$create$1$2(context));

        context.getLifecycle().addObserver(new LockActivity$ContentFactory$create$1$3(context));

        // After recreation the fragment manager restores the dialog itself. Showing it again would
        // stack a second copy under the same tag.
        if (savedInstanceState == null) {
            new LockHostDialogFragment().show(context.getSupportFragmentManager(), "LOCK_DIALOG_TAG");
        }
    }
}

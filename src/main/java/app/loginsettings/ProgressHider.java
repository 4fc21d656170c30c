/*
 * RxJava Action that, when run, asks the view model's router to hide its progress dialog, but only
 * if it was built with shouldHideProgress set to true.
 */
package app.loginsettings;

import io.reactivex.functions.Action;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;

public final class ProgressHider implements Action {

    public final boolean shouldHideProgress;
    public final LoginSettingsViewModel viewModel;

    public ProgressHider(final boolean shouldHideProgress,
                         final LoginSettingsViewModel viewModel) {
        this.shouldHideProgress = shouldHideProgress;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // With false the action is a no-op.
        if (shouldHideProgress) {
            viewModel.router.hideProgressDialog();
        }
    }
}

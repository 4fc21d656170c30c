/*
 * Acts as an RxJava Action whose behaviour is fixed by the step given at construction. The same
 * class therefore serves both as a callback that re-enables the button and as the closing step
 * that leaves the screen.
 */
package changepassword;

import io.reactivex.functions.Action;

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.ActionType;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Действие экрана смены пароля: 0 — включает кнопку,
 * иначе — при смене пароля показывает сообщение об успехе и закрывает экран.
 */
public final class ChangePasswordAction implements Action {

    public final int step;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordAction(ChangePasswordViewModel vm, int step) {
        this.step = step;
        this.viewModel = vm;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                viewModel.getButtonState().set(SbisButtonState.ENABLED);
                break;
            // Any step other than 0, such as 1 or -1, lands here.
            default:
                final ActionType actionType = viewModel.getConfig().getActionType();
                final ChangePasswordRouter router = viewModel.getRouter();
                if (actionType == ActionType.CHANGE) {
                    router.showToastMessage(viewModel.getResourceProvider().getString(R.string.change_password_success));
                }
                // Navigating back happens for every action type; only CHANGE also gets the success
                // toast before it.
                router.navigateBack();
                break;
        }
    }
}

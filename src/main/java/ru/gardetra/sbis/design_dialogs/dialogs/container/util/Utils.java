package ru.gardetra.sbis.design_dialogs.dialogs.container.util;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior;
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetDialog;

/**
 * Закрытие окон-контейнеров: шторка сначала уезжает вниз, затем окно закрывается.
 */
public final class Utils {

    private Utils() {
    }

    /** Сдвигает шторку вниз и закрывает окно через [dismiss], или [dismissAllowingStateLoss] после сохранения состояния. */
    public static void slideContentDownAndThenDismiss(@NonNull DialogFragment fragment,
                                                      @NonNull Runnable dismiss,
                                                      @NonNull Runnable dismissAllowingStateLoss) {
        slideDownThen(fragment, () -> dismissSafe(fragment, dismiss, dismissAllowingStateLoss));
    }

    /** Сдвигает шторку вниз и закрывает окно через [dismissAllowingStateLoss]. */
    public static void slideContentDownAndThenDismissAllowingStateLoss(@NonNull DialogFragment fragment,
                                                                       @NonNull Runnable dismissAllowingStateLoss) {
        slideDownThen(fragment, dismissAllowingStateLoss);
    }

    /** Закрывает окно сразу: после сохранения состояния — с его потерей. */
    public static void dismissSafe(@NonNull DialogFragment fragment,
                                   @NonNull Runnable dismiss,
                                   @NonNull Runnable dismissAllowingStateLoss) {
        if (fragment.isStateSaved()) {
            dismissAllowingStateLoss.run();
        } else {
            dismiss.run();
        }
    }

    private static void slideDownThen(DialogFragment fragment, Runnable action) {
        final boolean[] done = {false};
        final Runnable then = () -> {
            if (!done[0]) {
                done[0] = true;
                action.run();
            }
        };
        Dialog dialog = fragment.getDialog();
        CustomBottomSheetBehavior behavior =
                dialog instanceof CustomBottomSheetDialog ? ((CustomBottomSheetDialog) dialog).getBehavior() : null;
        // Without a shown sheet there is nothing to slide.
        if (behavior == null || !dialog.isShowing() || behavior.getState() == 5) {
            then.run();
            return;
        }
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(new CustomBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == 5) {
                    then.run();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        behavior.setState(5);
        // A sheet not laid out yet takes the hidden state at once, without the callback.
        if (behavior.getState() == 5) {
            then.run();
        }
    }
}

/*
 * Dialog fragment that sends its dismiss calls through Utils helpers, which slide the content down
 * before dismissing. Its dialog is a CustomBottomSheetDialog whose theme comes from a theme
 * attribute, with a default style as fallback.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.Utils;

/**
 * Кастомная версия {@link AppCompatDialogFragment} для поддержки корректной анимации закрытия диалога.
 *
 */
public class CustomBottomSheetDialogFragment extends AppCompatDialogFragment {

    @Override
    public void dismiss() {
        // The super methods are passed as references so the helper can run the real dismissal
        // after sliding, choosing the plain or the state-loss variant.
        Utils.slideContentDownAndThenDismiss(this, super::dismiss, super::dismissAllowingStateLoss);
    }

    public void dismissAfterSlidingDown() {
        // Unlike dismiss, this goes through dismissSafe without the slide-down step, with the same
        // two super references.
        Utils.dismissSafe(this, super::dismiss, super::dismissAllowingStateLoss);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Only the state-loss super method is passed, so this path never falls back to the plain
        // dismiss.
        Utils.slideContentDownAndThenDismissAllowingStateLoss(this, super::dismissAllowingStateLoss);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int themeId = R.attr.customBottomSheetTheme;
        TypedValue outValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(themeId, outValue, true);
        // If the theme does not define customBottomSheetTheme, outValue.data stays 0 and the
        // default CustomBottomSheetTheme style is used.
        int theme = outValue.data != 0 ? outValue.data : R.style.CustomBottomSheetTheme;
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, theme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the style set in onCreate, so the dialog uses the resolved theme.
        return new CustomBottomSheetDialog(requireContext(), getTheme(), true);
    }

}

/*
 * Dispatches a click on kind and casts target to the type that branch needs. A target that does
 * not match its kind throws ClassCastException on the first click, not when the listener is built.
 */
package ru.gardetra.sbis.design_dialogs.fragment;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Обработчик нажатий: 0 - касание вне нижнего диалога, 1 - закрытие нижнего диалога,
 * иначе - подтверждение в {@link AlertDialogFragment}
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CustomBottomSheetDialog dialog = (CustomBottomSheetDialog) target;
                // Only a cancelable dialog that is still showing reacts to an outside touch.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside is read once and cached on the dialog,
                    // defaulting to true when the theme does not set it; later clicks use the
                    // cached flag.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray arr = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = arr.getBoolean(0, true);
                        arr.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }

                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            // Kind 1 dismisses without checking cancelable or whether the dialog is showing.
            case 1:
                ((CustomBottomSheetDialog) target).dismiss();
                break;
            default:
                AlertDialogFragment fragment = (AlertDialogFragment) target;
                // Dismissal is requested before onYes is called, and onYes receives mDialogCode
                // whether or not dismissOnClick is set.
                if (fragment.dismissOnClick) {
                    fragment.dismiss();
                }
                if (fragment.getYesNoListener() != null) {
                    fragment.getYesNoListener().onYes(fragment.mDialogCode);
                }
        }
    }
}

package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;

/**
 * Диалог со шторкой снизу на {@link CustomBottomSheetBehavior}: содержимое кладётся в шторку,
 * смахивание вниз до скрытого состояния отменяет диалог ({@link DialogHideCallback}).
 */
public class CustomBottomSheetDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;
    @Nullable
    private CustomBottomSheetBehavior behavior;

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme, boolean cancelable) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    /** Поведение шторки; null, пока не задано содержимое. */
    @Nullable
    public CustomBottomSheetBehavior getBehavior() {
        return behavior;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The whole window is the touch_outside area around the sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInBottomSheet(null, layoutResID, null));
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(wrapInBottomSheet(view, 0, null));
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(view, 0, params));
    }

    private View wrapInBottomSheet(@Nullable View view, int layoutResId, @Nullable ViewGroup.LayoutParams params) {
        ViewGroup container = (ViewGroup) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, container, false);
        }
        FrameLayout sheet = container.findViewById(R.id.design_bottom_sheet);
        behavior = new CustomBottomSheetBehavior();
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
        behavior.setBottomSheetCallback(new DialogHideCallback(this));
        behavior.setHideable(cancelable);
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        container.findViewById(R.id.touch_outside).setOnClickListener(v -> {
            if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                cancel();
            }
        });
        return container;
    }

    private boolean shouldWindowCloseOnTouchOutside() {
        // The theme's windowCloseOnTouchOutside is read once, defaulting to true.
        if (!canceledOnTouchOutsideSet) {
            TypedArray attr = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = attr.getBoolean(0, true);
            attr.recycle();
            canceledOnTouchOutsideSet = true;
        }
        return canceledOnTouchOutside;
    }
}

package ru.gardetra.sbis.design.utils.animator.listener;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Nullable;

/**
 * Листенер для {@link android.animation.ValueAnimator}, изменяющий высоту {@link android.view.View}.
 */
public class HeightAnimatorListener implements Animator.AnimatorListener {

    /**
     * {@link android.view.View} которой изменяется высота.
     */
    @NonNull
    public final View view;

    /**
     * Целевая высота.
     */
    public final int targetHeight;

    /**
     * Создаёт {@link HeightAnimatorListener}
     *
     * @param view         {@link android.view.View} которой изменяется высота.
     * @param targetHeight целевая высота.
     */
    public HeightAnimatorListener(@NonNull View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @CallSuper
    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        // Sets the height without setLayoutParams, so no relayout is requested here. On cancel,
        // Android then calls onAnimationEnd, which does request one.
        view.getLayoutParams().height = targetHeight;
    }

    @CallSuper
    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        // Requires the view to already have layout params. setLayoutParams requests a layout, so
        // the final height is applied.
        final ViewGroup.LayoutParams headerParams = view.getLayoutParams();
        headerParams.height = targetHeight;
        view.setLayoutParams(headerParams);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

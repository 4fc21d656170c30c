/*
 * Moves the children of a CollapsingToolbarLayout whenever the AppBarLayout offset changes. The
 * offset is stored on the layout and turned into a collapse fraction. When the full title is
 * enabled, that fraction becomes a title offset that eases from the full title height to zero.
 * Each child is then shifted by its tag or collapse mode, and scrim visibility is refreshed last.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.toolbar.collapsing.ViewOffsetHelper;

/**
 * Слушатель смещения AppBarLayout, сдвигающий дочерние view CollapsingToolbarLayout в соответствии с их режимом сворачивания.
 */
public final class CollapsingToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    //region Aliases

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    //endregion

    //region Constructor

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    //endregion


    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        collapsingToolbarLayout.currentOffset = verticalOffset;
        int scrollRange = CollapsingToolbarLayout.getScrollRange(collapsingToolbarLayout);
        // verticalOffset is zero or negative while collapsing, so its absolute value over the
        // expand range gives the fraction; -50 over a range of 200 gives 0.25.
        float collapseFraction = (float) Math.abs(verticalOffset) / CollapsingToolbarLayout.getExpandRange(collapsingToolbarLayout);
        if (collapsingToolbarLayout.fullTitleEnabled) {
            float fullTitleHeight = collapsingToolbarLayout.getFullTitleHeight();
            if (collapsingToolbarLayout.fullTitleEnabled) {
                fullTitleHeight -= AnimationUtils.lerp(collapsingToolbarLayout.getFullTitleHeight(), 0, collapseFraction, AnimationUtils.ACCELERATE_INTERPOLATOR);
            }

        }
        final int expandTitleOffset;
        if (collapsingToolbarLayout.fullTitleEnabled) {
            // At fraction 0 this equals the full title height and at fraction 1 it is 0, so the
            // offset shrinks on an accelerating curve as the bar collapses.
            expandTitleOffset = AnimationUtils.lerp(collapsingToolbarLayout.getFullTitleHeight(), 0, collapseFraction, AnimationUtils.ACCELERATE_INTERPOLATOR);
        } else {
            expandTitleOffset = 0;
        }

        final int childCount = collapsingToolbarLayout.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = collapsingToolbarLayout.getChildAt(i);
            final CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
            final ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.getViewOffsetHelper(child);
            // View с тегом GRADIENT_VIEW смещается на высоту свёрнутой части заголовка.
            if (collapsingToolbarLayout.fullTitleEnabled
                    && child.getTag() == "GRADIENT_VIEW") {
                // Grows from 0 when expanded to the full title height when collapsed, so the
                // gradient follows the part of the title already collapsed.
                int minOffset = collapsingToolbarLayout.getFullTitleHeight() - expandTitleOffset;
                // Offsets are written and applied only when they change, so children are not moved
                // again for an identical value.
                if (offsetHelper.topAndBottomOffset != minOffset) {
                    offsetHelper.topAndBottomOffset = minOffset;
                    offsetHelper.applyOffsets();
                }
                // The gradient view is handled here alone and skips the collapse-mode switch.
                continue;
            }
            switch (lp.collapseMode) {
                case 1:
                    int layoutTop = CollapsingToolbarLayout.getViewOffsetHelper(child).layoutTop;
                    FrameLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
                    // Pinned children cancel the scroll by moving down by -verticalOffset, capped
                    // so the child and its bottom margin stay inside the layout; height 300,
                    // layoutTop 100, child 56 and no margin cap it at 144, so an offset of -200
                    // yields 144.
                    int topAndBottomOffset = MathUtils.clamp(-verticalOffset, 0, collapsingToolbarLayout.getHeight() - layoutTop - child.getHeight() - layoutParams.bottomMargin);
                    if (offsetHelper.topAndBottomOffset != topAndBottomOffset) {
                        offsetHelper.topAndBottomOffset = topAndBottomOffset;
                        offsetHelper.applyOffsets();
                    }
                    break;
                case 2:
                    final float titleCollapseFraction = !collapsingToolbarLayout.fullTitleEnabled ?
                            0f : collapsingToolbarLayout.getFullTitleHeight() - expandTitleOffset;
                    final int parallaxOffset =
                            Math.round((titleCollapseFraction + -verticalOffset) * lp.parallaxMultiplier);
                    if (offsetHelper.topAndBottomOffset != parallaxOffset) {
                        offsetHelper.topAndBottomOffset = parallaxOffset;
                        offsetHelper.applyOffsets();
                    }
                    break;
            }
        }
        collapsingToolbarLayout.updateScrimVisibility();
        // The status bar scrim is redrawn on the next animation frame only when the layout has a
        // positive scroll range.
        if (collapsingToolbarLayout.statusBarScrim != null && scrollRange > 0) {
            ViewCompat.postInvalidateOnAnimation(collapsingToolbarLayout);
        }
    }
}

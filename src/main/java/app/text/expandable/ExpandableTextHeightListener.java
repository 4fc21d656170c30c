/*
 * Links an expandable text view's content switching to a height animation. In mode 0 it applies
 * the view's end content when the animation ends, and in mode 1 its start content when the
 * animation starts. In any other mode it only defers to HeightAnimatorListener.
 */
package app.text.expandable;

import android.animation.Animator;

import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView;
import ru.gardetra.sbis.design.utils.animator.listener.HeightAnimatorListener;

public final class ExpandableTextHeightListener extends HeightAnimatorListener {

    public final AbstractExpandableTextView textView;
    public final int mode;

    /**
     * textView supplies the content and the switch flag, while animatedView and the fixed -2 are
     * handed to the parent listener.
     */
    public ExpandableTextHeightListener(AbstractExpandableTextView textView, AbstractExpandableTextView animatedView, int mode) {
        super(animatedView, -2);
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                AbstractExpandableTextView abstractExpandableTextView = this.textView;
                if (abstractExpandableTextView.isContentSwitchEnabled) {
                    // The end content is applied only when isContentSwitchEnabled is set, and
                    // always before the parent's end handling runs.
                    AbstractExpandableTextView.applyContent(abstractExpandableTextView, abstractExpandableTextView.endContent);
                }
                super.onAnimationEnd(animator);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                AbstractExpandableTextView abstractExpandableTextView = this.textView;
                if (abstractExpandableTextView.isContentSwitchEnabled) {
                    // Mirrors mode 0 at the other end: the start content is set before the
                    // parent's start handling.
                    AbstractExpandableTextView.applyContent(abstractExpandableTextView, abstractExpandableTextView.startContent);
                }
                super.onAnimationStart(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

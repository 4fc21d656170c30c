/*
 * Shows and hides a clear-text end icon on a TextInputLayout with animation, based on whether the
 * field or the icon has focus and holds text. setUp builds an enter AnimatorSet and an exit
 * ValueAnimator, and setEndIconActivated chooses which one runs; listeners on them switch the end
 * icon's visibility at their start or end. Either onEditTextAttached or onFocusChanged drives
 * activation, depending on whether suffix text is set. Text changes are handled by a runnable
 * posted to the edit text. setUp must run before setEndIconActivated, which uses both animators
 * without a null check.
 */
package app.animation.alpha;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.TextInputLayout;

import ui.clicks.ClickDispatcher;
import ui.clicks.PostedEditTextRunnable;

public final class ClearTextEndIconDelegate extends AlphaTarget {

  public final ClickDispatcher clickListener = new ClickDispatcher(this, 4);
  /**
   * One instance serves both the edit text and the end icon, since both focus getters return it.
   */
  public final TextInputFocusListener focusChangeListener = new TextInputFocusListener(this, 0);

  /**
   * Both animators are created in setUp and stay null until it runs.
   */
  public ValueAnimator exitAnimator;
  public AnimatorSet animatorSet;
  public EditText editText;
  public final TimeInterpolator emphasizedInterpolator;
  public final int longDuration;
  public final TimeInterpolator linearInterpolator;
  public final int shortDuration;

  public ClearTextEndIconDelegate(final TextInputLayout textInputLayout) {
    super(textInputLayout);
    // Theme durations in milliseconds; the fallbacks of 100 and 150 apply only when the theme does
    // not resolve motionDurationShort3.
    this.shortDuration = MotionUtils.resolveThemeDuration(
        textInputLayout.getContext(),
        R.attr.motionDurationShort3,
        100
    );
    this.longDuration = MotionUtils.resolveThemeDuration(
        textInputLayout.getContext(),
        R.attr.motionDurationShort3,
        150
    );
    // If the theme resolves no easing, linear and linear-out-slow-in are used instead.
    this.linearInterpolator = MotionUtils.resolveThemeInterpolator(
        textInputLayout.getContext(),
        R.attr.motionEasingLinearInterpolator,
        AnimationUtils.LINEAR_INTERPOLATOR
    );
    this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(
        textInputLayout.getContext(),
        R.attr.motionEasingEmphasizedInterpolator,
        AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
    );
  }

  @Override
  public final void onEditTextAttached() {
    // This runs only while the suffix text is null, and onFocusChanged only while it is non-null, so
    // exactly one of them drives activation.
    if (endLayout.getSuffixText() != null) {
      return;
    }
    setEndIconActivated(shouldShowClearIcon());
  }

  @Override
  public final int getIconContentDescriptionRes() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public final int getIconDrawableRes() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final View.OnFocusChangeListener getEditTextFocusListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getEndIconClickListener() {
    return clickListener;
  }

  @Override
  public final View.OnFocusChangeListener getEndIconFocusListener() {
    return focusChangeListener;
  }

  @Override
  public final void setEditText(final EditText editText) {
    this.editText = editText;
    // Sets visibility directly with no animation, so the icon appears at once only if the new
    // field already has focus and text.
    inputLayout.setEndIconVisible(this.shouldShowClearIcon());
  }

  @Override
  public final void onFocusChanged(final boolean hasFocus) {
    if (endLayout.getSuffixText() == null) {
      return;
    }
    setEndIconActivated(hasFocus);
  }

  @Override
  public final void setUp() {
    final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
    scaleAnimator.setInterpolator(this.emphasizedInterpolator);
    scaleAnimator.setDuration(this.longDuration);
    // The enter set plays this 0.8 to 1 animator together with the 0 to 1 animator below, so it
    // lasts as long as the longer of the two durations.
    scaleAnimator.addUpdateListener(new IconAlphaScaleUpdater(this, 1));
    final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    alphaAnimator.setInterpolator(this.linearInterpolator);
    alphaAnimator.setDuration(this.shortDuration);
    alphaAnimator.addUpdateListener(new IconAlphaScaleUpdater(this, 0));
    (this.animatorSet = new AnimatorSet()).playTogether(scaleAnimator, alphaAnimator);
    this.animatorSet.addListener(new IconAnimatorListener(this, 0));
    (this.exitAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)).setInterpolator(this.linearInterpolator);
    this.exitAnimator.setDuration(this.shortDuration);
    this.exitAnimator.addUpdateListener(new IconAlphaScaleUpdater(this, 0));
    this.exitAnimator.addListener(new IconAnimatorListener(this, 1));
  }

  @Override
  public final void onEditTextChanged() {
    final View editText = this.editText;
    if (editText != null) {
      // Posting defers the handling until the edit text's queued work has run; nothing happens
      // before an edit text is set.
      editText.post(new PostedEditTextRunnable(this, 4));
    }
  }

  public final void setEndIconActivated(final boolean activated) {
    // When the end icon's visibility already equals the requested state, the animation is started and then
    // ended at once, jumping to its final values with no visible motion.
    final boolean isAlreadyInvoked = endLayout.isEndIconVisible() == activated;
    // A repeated activation while the enter set is running is ignored, so the animation is not
    // restarted; deactivation always cancels the set and starts the exit.
    if (activated && !animatorSet.isRunning()) {
      // Cancelling a running exit animator reports its end, which hides the icon, so it must come
      // before start, which shows the icon again.
      exitAnimator.cancel();
      animatorSet.start();
      if (isAlreadyInvoked) {
        animatorSet.end();
      }
    } else if (!activated) {
      animatorSet.cancel();
      exitAnimator.start();
      if (isAlreadyInvoked) {
        exitAnimator.end();
      }
    }
  }

  public final boolean shouldShowClearIcon() {
    final EditText editText = this.editText;
    // Example: a focused field with an empty text returns false, and so does an unfocused field
    // holding "a".
    return editText != null && (editText.hasFocus() || iconView.hasFocus())
                && this.editText.getText().length() > 0;
  }
}

package app.animation;

import android.graphics.Paint;

/** Paint subclass that allows setting flags directly through constructor. */
public final class FlaggedPaint extends Paint {
  /**
   * Flags are passed straight to Paint, e.g. Paint.ANTI_ALIAS_FLAG.
   */
  public FlaggedPaint(int flags) {
    super(flags);
  }
}

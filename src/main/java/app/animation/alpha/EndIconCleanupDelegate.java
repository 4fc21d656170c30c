/*
 * Delegate whose setUp, in mode 0 only, detaches state from the end layout: it nulls endLayout.o
 * and strips the long-click listener from the icon held in endLayout.g.
 */
package app.animation.alpha;

import com.google.android.material.internal.CheckableImageButton;

import util.ViewHelpers;

public final class EndIconCleanupDelegate extends AlphaTarget {

    public final int mode;

    public EndIconCleanupDelegate(final com.google.android.material.textfield.b textInputLayout, int mode) {
      super(textInputLayout);
        this.mode = mode;
    }

  @Override
  public void setUp() {
    // Any mode other than 0 leaves the layout untouched.
    switch (mode) {
        case 0:
            final com.google.android.material.textfield.b layout = this.endLayout;
            layout.o = null;
            final CheckableImageButton endIcon = layout.g;
            endIcon.setOnLongClickListener(null);
            ViewHelpers.applyLongClickListener(endIcon, null);
            break;
        default:
            break;
      }
  }
}

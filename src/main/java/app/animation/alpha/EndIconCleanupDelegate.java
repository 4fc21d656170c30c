package app.animation.alpha;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewHelpers;

public final class EndIconCleanupDelegate extends AlphaTarget {

    public final int mode;

    public EndIconCleanupDelegate(final TextInputLayout textInputLayout, int mode) {
      super(textInputLayout);
        this.mode = mode;
    }

  @Override
  public void setUp() {
    // Only mode 0 clears the layout's end icon long-click listener and removes the end icon's long-click listeners;
    // other modes leave everything as it is.
    switch (mode) {
        case 0:
            final TextInputLayout layout = this.endLayout;
            layout.setEndIconOnLongClickListener(null);
            final CheckableImageButton endIcon = iconView;
            endIcon.setOnLongClickListener(null);
            ViewHelpers.applyLongClickListener(endIcon, null);
            break;
        default:
            break;
      }
  }
}

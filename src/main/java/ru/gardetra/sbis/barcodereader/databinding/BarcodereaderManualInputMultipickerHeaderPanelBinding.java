/*
 * Binds the multipicker header panel layout, whose root is a LinearLayout holding one required
 * accept button. inflate builds the view tree detached, adds it to the parent itself when asked,
 * and then hands it to bind, which looks up the button and fails at once if it is absent.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.barcodereader.R;

public final class BarcodereaderManualInputMultipickerHeaderPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button receiptManualInputPanelAcceptButton;

  private BarcodereaderManualInputMultipickerHeaderPanelBinding(@NonNull LinearLayout rootView,
      @NonNull Button receiptManualInputPanelAcceptButton) {
    this.rootView = rootView;
    this.receiptManualInputPanelAcceptButton = receiptManualInputPanelAcceptButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerHeaderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView returns the layout's own root
    // rather than the parent, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.barcodereader_manual_input_multipicker_header_panel, parent, false);
    // When attachToParent is true, parent must be non-null; it is optional only when not
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerHeaderPanelBinding bind(@NonNull View rootView) {
    Button accept = rootView.findViewById(R.id.receipt_manual_input_panel_accept_button);
    // A layout without the button is rejected here, so a binding never holds a null in its NonNull
    // field.
    if (accept == null) {
      throw new NullPointerException("Missing required view in barcodereader_manual_input_multipicker_header_panel");
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new BarcodereaderManualInputMultipickerHeaderPanelBinding((LinearLayout) rootView, accept);
  }
}

/*
 * Binds the QR content layout, a LinearLayout root with three required text views for the top
 * message, the description and the bottom message. Only bind is offered, so callers pass a view
 * that is already inflated. bind collects the three children, rejects the layout if any of them is
 * absent, and exposes the root twice: through getRoot and as the barcodereaderQrRoot field.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.barcodereader.R;

public final class BarcodereaderQrContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodereaderQrBottomMessage;

  @NonNull
  public final TextView barcodereaderQrDescriptionText;

  /**
   * Holds the same object as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final LinearLayout barcodereaderQrRoot;

  @NonNull
  public final TextView barcodereaderQrTopMessage;

  private BarcodereaderQrContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodereaderQrBottomMessage, @NonNull TextView barcodereaderQrDescriptionText,
      @NonNull LinearLayout barcodereaderQrRoot, @NonNull TextView barcodereaderQrTopMessage) {
    this.rootView = rootView;
    this.barcodereaderQrBottomMessage = barcodereaderQrBottomMessage;
    this.barcodereaderQrDescriptionText = barcodereaderQrDescriptionText;
    this.barcodereaderQrRoot = barcodereaderQrRoot;
    this.barcodereaderQrTopMessage = barcodereaderQrTopMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderQrContentBinding bind(@NonNull View rootView) {
    TextView bottom = rootView.findViewById(R.id.barcodereader_qr_bottom_message);
    TextView description = rootView.findViewById(R.id.barcodereader_qr_description_text);
    TextView top = rootView.findViewById(R.id.barcodereader_qr_top_message);
    // This is one combined check, so the message does not say which of the three views is missing.
    if (bottom == null || description == null || top == null) {
      throw new NullPointerException("Missing required view in barcodereader_qr_content");
    }
    LinearLayout root = (LinearLayout) rootView;
    // root is passed twice, as the binding root and as barcodereaderQrRoot, so both references
    // always name the same LinearLayout.
    return new BarcodereaderQrContentBinding(root, bottom, description, root, top);
  }
}

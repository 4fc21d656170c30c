/*
 * Binds the capture layout, a FrameLayout root holding one required container view. inflate
 * creates the layout and hands it to bind, which looks up the container and stops with an error
 * when it is absent.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.barcodereader.R;

public final class BarcodereaderCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barcodeReaderContainer;

  private BarcodereaderCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout barcodeReaderContainer) {
    this.rootView = rootView;
    this.barcodeReaderContainer = barcodeReaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params; it is attached only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.barcodereader_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderCaptureBinding bind(@NonNull View rootView) {
    FrameLayout barcodeReaderContainer = rootView.findViewById(R.id.barcode_reader_container);
    // A missing container means the layout and this binding disagree; the message names the
    // missing id's resource.
    if (barcodeReaderContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.barcode_reader_container));
    }
    // The root is cast to FrameLayout, so a layout with another root type throws
    // ClassCastException here.
    return new BarcodereaderCaptureBinding((FrameLayout) rootView, barcodeReaderContainer);
  }
}

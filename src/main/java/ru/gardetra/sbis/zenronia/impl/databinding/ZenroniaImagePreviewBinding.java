/*
 * Wraps the zenronia_image_preview layout, a LinearLayout root holding one ImageView, using plain
 * view binding with no data or observers. inflate creates the views and hands the root to bind,
 * which finds the preview by id and fails with a NullPointerException naming the resource if it is
 * absent.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.zenronia.impl.R;

public final class ZenroniaImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zenroniaPreview;

  private ZenroniaImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zenroniaPreview) {
    this.rootView = rootView;
    this.zenroniaPreview = zenroniaPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenroniaImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenroniaImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view in a separate step, so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.zenronia_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenroniaImagePreviewBinding bind(@NonNull View rootView) {
    int id = R.id.zenronia_preview;
    // The search covers only the root's direct children, not views nested deeper.
    ImageView zenroniaPreview = ViewBindings.findChildViewById(rootView, id);
    if (zenroniaPreview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so binding a view of any other class throws
    // ClassCastException.
    return new ZenroniaImagePreviewBinding((LinearLayout) rootView, zenroniaPreview);
  }
}

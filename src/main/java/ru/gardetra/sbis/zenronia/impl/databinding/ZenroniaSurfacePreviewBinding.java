/*
 * Gives typed access to the zenronia_surface_preview layout, whose root is a LinearLayout holding
 * a SurfaceView with id zenronia_preview. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the SurfaceView and then either returns a binding or throws.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.zenronia.impl.R;

public final class ZenroniaSurfacePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView zenroniaPreview;

  private ZenroniaSurfacePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView zenroniaPreview) {
    this.rootView = rootView;
    this.zenroniaPreview = zenroniaPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenroniaSurfacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenroniaSurfacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout parameters, then attaches the root separately
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zenronia_surface_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenroniaSurfacePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the shared error
    // path, with id still holding the id that was not found.
    missingId: {
      id = R.id.zenronia_preview;
      SurfaceView zenroniaPreview = ViewBindings.findChildViewById(rootView, id);
      if (zenroniaPreview == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of a binding being returned.
      return new ZenroniaSurfacePreviewBinding((LinearLayout) rootView, zenroniaPreview);
    }
    // getResourceName returns the full package:type/entry name, so the exception names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

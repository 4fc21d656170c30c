/*
 * Binds the four required child views of the stub_view layout to typed, non-null fields. inflate
 * attaches the layout into the given parent and then calls bind on that parent, so the parent
 * itself becomes the binding's root and the views are looked up beneath it. bind searches for each
 * id in a fixed order and, at the first one not found, throws a NullPointerException naming that
 * id's resource name. getRoot returns whatever view bind received.
 */
package ru.gardetra.sbis.design.stubview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.R;

/**
 * A view binding for the view `stub_view`.
 */
public final class StubViewBinding
 implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the parent, not a view created by
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView designStubviewDetails;

  @NonNull
  public final ImageView designStubviewImageIcon;

  @NonNull
  public final SbisTextView designStubviewMessage;

  @NonNull
  public final FrameLayout designStubviewViewIcon;

  private StubViewBinding(@NonNull View rootView, @NonNull TextView designStubviewDetails,
      @NonNull ImageView designStubviewImageIcon, @NonNull SbisTextView designStubviewMessage,
      @NonNull FrameLayout designStubviewViewIcon) {
    this.rootView = rootView;
    this.designStubviewDetails = designStubviewDetails;
    this.designStubviewImageIcon = designStubviewImageIcon;
    this.designStubviewMessage = designStubviewMessage;
    this.designStubviewViewIcon = designStubviewViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted, since the layout is attached into it and it serves as the root for
    // the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stub_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StubViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each missing view breaks out of this block to the error path below; the return runs only
    // when all four lookups succeed.
    missingId: {
      id = R.ResourceIds.design_stubview_details;
      TextView designStubviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (designStubviewDetails == null) {
        break missingId;
      }

      id = R.ResourceIds.design_stubview_image_icon;
      ImageView designStubviewImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (designStubviewImageIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.design_stubview_message;
      SbisTextView designStubviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (designStubviewMessage == null) {
        break missingId;
      }

      id = R.ResourceIds.design_stubview_view_icon;
      FrameLayout designStubviewViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (designStubviewViewIcon == null) {
        break missingId;
      }

      return new StubViewBinding(rootView, designStubviewDetails, designStubviewImageIcon,
          designStubviewMessage, designStubviewViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

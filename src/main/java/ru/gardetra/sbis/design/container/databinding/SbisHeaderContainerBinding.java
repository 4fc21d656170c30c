/*
 * Gives typed access to the views of the sbis_header_container layout: a header view plus the
 * container views that the plain container binding also exposes. inflate creates the layout and
 * passes its root to bind, which finds each child by id in a fixed order. bind either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package ru.gardetra.sbis.design.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.container.R;

/**
 * ViewBinding-обертка для sbis_header_container.xml.
 */
public final class SbisHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The header FrameLayout, which is the only field this binding has beyond the container set.
   */
  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final CardView sbisContainer;

  @NonNull
  public final FrameLayout sbisContainerContent;

  @NonNull
  public final FrameLayout sbisContainerExternalViewContainer;

  @NonNull
  public final ConstraintLayout sbisContainerParent;

  @NonNull
  public final FrameLayout sbisContainerRoot;

  private SbisHeaderContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerView,
                                     @NonNull CardView sbisContainer,
                                     @NonNull FrameLayout sbisContainerContent,
                                     @NonNull FrameLayout sbisContainerExternalViewContainer,
                                     @NonNull ConstraintLayout sbisContainerParent,
                                     @NonNull FrameLayout sbisContainerRoot) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.sbisContainer = sbisContainer;
    this.sbisContainerContent = sbisContainerContent;
    this.sbisContainerExternalViewContainer = sbisContainerExternalViewContainer;
    this.sbisContainerParent = sbisContainerParent;
    this.sbisContainerRoot = sbisContainerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout params and
    // attachment happens on the next step. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.sbis_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbisHeaderContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the missing
    // view. header_view is checked first, so a layout that lacks it reports that id even when
    // other views are absent too.
    missingId: {
      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sbis_container;
      CardView sbisContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainer == null) {
        break missingId;
      }

      id = R.id.sbis_container_content;
      FrameLayout sbisContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainerContent == null) {
        break missingId;
      }

      id = R.id.sbis_container_external_view_container;
      FrameLayout sbisContainerExternalViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainerExternalViewContainer == null) {
        break missingId;
      }

      id = R.id.sbis_container_parent;
      ConstraintLayout sbisContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainerParent == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, and both rootView and sbisContainerRoot get
      // this one object. A root that is not a FrameLayout fails the cast.
      FrameLayout sbisContainerRoot = (FrameLayout) rootView;

      return new SbisHeaderContainerBinding((FrameLayout) rootView, headerView, sbisContainer,
          sbisContainerContent, sbisContainerExternalViewContainer, sbisContainerParent,
          sbisContainerRoot);
    }
    // Runs only after a break. The resource name of the stored id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

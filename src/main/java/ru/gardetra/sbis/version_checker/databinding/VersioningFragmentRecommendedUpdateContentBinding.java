/*
 * Binds the versioning_fragment_recommended_update_content layout: a ConstraintLayout root that
 * doubles as versioningVersionLayout, plus accept and postpone buttons and a stub view found
 * beneath it. inflate builds the tree and hands it to bind. bind checks the three children in a
 * fixed order and reports the first missing one by resource name.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.version_checker.R;

/**
 * View Binding класс для лейаута {@link R.layout#versioning_fragment_recommended_update_content}.
 */
public final class VersioningFragmentRecommendedUpdateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton versioningVersionBtnAccept;

  @NonNull
  public final SbisButton versioningVersionBtnPostpone;

  @NonNull
  public final ConstraintLayout versioningVersionLayout;

  @NonNull
  public final StubView versioningVersionStubView;

  private VersioningFragmentRecommendedUpdateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton versioningVersionBtnAccept,
      @NonNull SbisButton versioningVersionBtnPostpone,
      @NonNull ConstraintLayout versioningVersionLayout,
      @NonNull StubView versioningVersionStubView) {
    this.rootView = rootView;
    this.versioningVersionBtnAccept = versioningVersionBtnAccept;
    this.versioningVersionBtnPostpone = versioningVersionBtnPostpone;
    this.versioningVersionLayout = versioningVersionLayout;
    this.versioningVersionStubView = versioningVersionStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the root joins parent below when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.versioning_fragment_recommended_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order accept, postpone, stub. A break stops further lookups, so a
      // missing accept button is reported even if the others are also absent.
      id = R.id.versioning_version_btn_accept;
      SbisButton versioningVersionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionBtnAccept == null) {
        break missingId;
      }

      id = R.id.versioning_version_btn_postpone;
      SbisButton versioningVersionBtnPostpone = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionBtnPostpone == null) {
        break missingId;
      }

      // The root itself is the layout field, so no lookup and no id update happen here; a failed
      // cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout versioningVersionLayout = (ConstraintLayout) rootView;

      // Example: with both buttons found but no stub view, id is set here, the break follows, and
      // the message names versioning_version_stub_view.
      id = R.id.versioning_version_stub_view;
      StubView versioningVersionStubView = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionStubView == null) {
        break missingId;
      }

      return new VersioningFragmentRecommendedUpdateContentBinding((ConstraintLayout) rootView,
          versioningVersionBtnAccept, versioningVersionBtnPostpone, versioningVersionLayout,
          versioningVersionStubView);
    }
    // getResourceName turns the saved id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the versioning_fragment_required_update layout: its ConstraintLayout root is also the
 * versioningRequiredUpdateContent field, and the accept button and stub view are found beneath it.
 * inflate builds the tree and passes it to bind. bind casts the root first, then looks up the two
 * children and throws for the first one missing.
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
 * View Binding класс для лейаута {@link R.layout#versioning_fragment_required_update}.
 */
public final class VersioningFragmentRequiredUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout versioningRequiredUpdateContent;

  @NonNull
  public final SbisButton versioningVersionBtnAccept;

  @NonNull
  public final StubView versioningVersionStubView;

  private VersioningFragmentRequiredUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout versioningRequiredUpdateContent,
      @NonNull SbisButton versioningVersionBtnAccept,
      @NonNull StubView versioningVersionStubView) {
    this.rootView = rootView;
    this.versioningRequiredUpdateContent = versioningRequiredUpdateContent;
    this.versioningVersionBtnAccept = versioningVersionBtnAccept;
    this.versioningVersionStubView = versioningVersionStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningFragmentRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.versioning_fragment_required_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningFragmentRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningFragmentRequiredUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      ConstraintLayout versioningRequiredUpdateContent = (ConstraintLayout) rootView;

      // The accept button is checked before the stub view; if both are missing, only the accept
      // button's id reaches the message.
      id = R.id.versioning_version_btn_accept;
      SbisButton versioningVersionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionBtnAccept == null) {
        break missingId;
      }

      // Reaching here means the button exists; a null stub view leaves id at
      // versioning_version_stub_view for the error below.
      id = R.id.versioning_version_stub_view;
      StubView versioningVersionStubView = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionStubView == null) {
        break missingId;
      }

      return new VersioningFragmentRequiredUpdateBinding((ConstraintLayout) rootView,
          versioningRequiredUpdateContent, versioningVersionBtnAccept, versioningVersionStubView);
    }
    // Looking up the resource name makes the NullPointerException name the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the auth_entry_title_header layout, whose root is itself an SbisTextView, so rootView and
 * authTitle are the same object. The inflate overloads create the view and pass it to bind, which
 * only casts the root; AuthFieldsLayoutBinding calls bind on the view it finds under
 * auth_title_header.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthEntryTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  /**
   * Identical reference to rootView; there is no child lookup behind it.
   */
  @NonNull
  public final SbisTextView authTitle;

  private AuthEntryTitleHeaderBinding(@NonNull SbisTextView rootView,
      @NonNull SbisTextView authTitle) {
    this.rootView = rootView;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout root, which is then attached by
    // hand when asked; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.auth_entry_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEntryTitleHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SbisTextView authTitle = (SbisTextView) rootView;

    return new AuthEntryTitleHeaderBinding((SbisTextView) rootView, authTitle);
  }
}

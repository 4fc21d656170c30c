/*
 * Binds the single-account screen layout: a title, a text, a primary use button and a link-style
 * new button, held in a LinearLayout. Both inflate overloads end in bind. bind resolves each child
 * in order and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id. The two buttons have different types, SbisLinkButton and
 * SbisButton, so each id must point to a view of its field's type.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisLinkButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthSingleAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from auth_single_profile_new_button. A view of another class there fails with
   * ClassCastException at the typed assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final SbisLinkButton authSingleProfileNewButton;

  @NonNull
  public final SbisTextView authSingleProfileText;

  @NonNull
  public final SbisTextView authSingleProfileTitle;

  @NonNull
  public final SbisButton authSingleProfileUseButton;

  private AuthSingleAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisLinkButton authSingleProfileNewButton,
      @NonNull SbisTextView authSingleProfileText, @NonNull SbisTextView authSingleProfileTitle,
      @NonNull SbisButton authSingleProfileUseButton) {
    this.rootView = rootView;
    this.authSingleProfileNewButton = authSingleProfileNewButton;
    this.authSingleProfileText = authSingleProfileText;
    this.authSingleProfileTitle = authSingleProfileTitle;
    this.authSingleProfileUseButton = authSingleProfileUseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSingleAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSingleAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so a null parent with true throws
    // there.
    View root = inflater.inflate(R.layout.auth_single_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSingleAccountFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id.
    int id;
    // Lookup order is new button, text, title, use button. For example, if both the text and the
    // use button are absent, the message names auth_single_profile_text.
    missingId: {
      id = R.id.auth_single_profile_new_button;
      SbisLinkButton authSingleProfileNewButton = ViewBindings.findChildViewById(rootView, id);
      if (authSingleProfileNewButton == null) {
        break missingId;
      }

      id = R.id.auth_single_profile_text;
      SbisTextView authSingleProfileText = ViewBindings.findChildViewById(rootView, id);
      if (authSingleProfileText == null) {
        break missingId;
      }

      id = R.id.auth_single_profile_title;
      SbisTextView authSingleProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (authSingleProfileTitle == null) {
        break missingId;
      }

      id = R.id.auth_single_profile_use_button;
      SbisButton authSingleProfileUseButton = ViewBindings.findChildViewById(rootView, id);
      if (authSingleProfileUseButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a LinearLayout, or the
      // cast throws.
      return new AuthSingleAccountFragmentBinding((LinearLayout) rootView,
          authSingleProfileNewButton, authSingleProfileText, authSingleProfileTitle,
          authSingleProfileUseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small constraint layout that shows a selected user's first name, second name and a
 * person image. It is used standalone through inflate, or nested by AuthLockMainContentBinding
 * through bind on an already inflated view. All three child views are required.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;

public final class AuthLockSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView authLockFirstName;

  @NonNull
  public final PersonView authLockImage;

  @NonNull
  public final SbisTextView authLockSecondName;

  /**
   * Reached only from bind after all three lookups have returned non-null views.
   */
  private AuthLockSelectedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView authLockFirstName, @NonNull PersonView authLockImage,
      @NonNull SbisTextView authLockSecondName) {
    this.rootView = rootView;
    this.authLockFirstName = authLockFirstName;
    this.authLockImage = authLockImage;
    this.authLockSecondName = authLockSecondName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching needs a non-null parent and happens
    // separately.
    View root = inflater.inflate(R.layout.auth_lock_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockSelectedUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first one that returns null jumps past the return to the
    // throw, with id still set to that view's ID.
    missingId: {
      id = R.id.auth_lock_first_name;
      SbisTextView authLockFirstName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (authLockFirstName == null) {
        break missingId;
      }

      id = R.id.auth_lock_image;
      PersonView authLockImage = (PersonView) ViewBindings.findChildViewById(rootView, id);
      if (authLockImage == null) {
        break missingId;
      }

      id = R.id.auth_lock_second_name;
      SbisTextView authLockSecondName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (authLockSecondName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new AuthLockSelectedUserBinding((ConstraintLayout) rootView, authLockFirstName,
          authLockImage, authLockSecondName);
    }
    // When this binding is nested, this exception reaches the outer bind call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

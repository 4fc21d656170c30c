/*
 * View binding for the auth_recovery_no_contacts_fragment layout, whose whole content is a single
 * StubView root. inflate builds the view and calls bind, and bind casts the root and stores it
 * twice, so getRoot and authRecoveryNoContactStub refer to the same view.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.login.R;

public final class AuthRecoveryNoContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final StubView rootView;

  @NonNull
  public final StubView authRecoveryNoContactStub;

  private AuthRecoveryNoContactsFragmentBinding(@NonNull StubView rootView,
      @NonNull StubView authRecoveryNoContactStub) {
    this.rootView = rootView;
    this.authRecoveryNoContactStub = authRecoveryNoContactStub;
  }

  @Override
  @NonNull
  public StubView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_recovery_no_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryNoContactsFragmentBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no child lookup takes place that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a StubView makes this cast throw ClassCastException.
    StubView authRecoveryNoContactStub = (StubView) rootView;

    return new AuthRecoveryNoContactsFragmentBinding((StubView) rootView,
        authRecoveryNoContactStub);
  }
}

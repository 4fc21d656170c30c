/*
 * Holds the three views of the another-user row and the AnotherUserVm bound to them. A subclass
 * must implement setViewModel, since it is abstract here, and that is where the view model reaches
 * the views.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.list.AnotherUserVm;

/**
 * Data binding of auth_lock_item_another_user: the "another user" row.
 */
public abstract class AuthLockItemAnotherUserBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authLockAnotherPersonView;

  @NonNull
  public final SbisTextView authLockAnotherPlus;

  @NonNull
  public final SbisTextView authLockAnotherText;

  @Bindable
  protected AnotherUserVm mViewModel;

  /**
   * bindingComponent and localFieldCount go straight to ViewDataBinding. The three views are
   * stored as given, without null checks.
   */
  protected AuthLockItemAnotherUserBinding(Object bindingComponent, View root, int localFieldCount,
      PersonView authLockAnotherPersonView, SbisTextView authLockAnotherPlus, SbisTextView authLockAnotherText) {
    super(bindingComponent, root, localFieldCount);
    this.authLockAnotherPersonView = authLockAnotherPersonView;
    this.authLockAnotherPlus = authLockAnotherPlus;
    this.authLockAnotherText = authLockAnotherText;
  }

  /**
   * Must be implemented by a concrete subclass. This class never assigns mViewModel itself.
   */
  public abstract void setViewModel(@Nullable AnotherUserVm viewModel);

  @Nullable
  public AnotherUserVm getViewModel() {
    // Returns mViewModel, which stays null until something assigns it.
    return mViewModel;
  }
}

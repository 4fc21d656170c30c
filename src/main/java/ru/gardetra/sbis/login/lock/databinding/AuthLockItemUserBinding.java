/*
 * Holds a user row's two child views, the photo PersonView and the name SbisTextView, and the
 * current UserVm. A subclass supplies the views through the constructor and implements
 * setViewModel, which must store into mViewModel for getViewModel to return it.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm;

/**
 * Data binding of auth_lock_item_user: a user row with photo and full name.
 */
public abstract class AuthLockItemUserBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authLockImage;

  @NonNull
  public final SbisTextView authLockName;

  @Bindable
  protected UserVm mViewModel;

  protected AuthLockItemUserBinding(Object bindingComponent, View root, int localFieldCount,
      PersonView authLockImage, SbisTextView authLockName) {
    super(bindingComponent, root, localFieldCount);
    this.authLockImage = authLockImage;
    this.authLockName = authLockName;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }
}

/*
 * Binds a UserVm to one user row: executeBindings sets the root background, the photo data in
 * authLockImage and the full name in authLockName. setViewModel and invalidateAll only mark bits
 * in mDirtyFlags and request a rebind, and the values are applied when executeBindings runs.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.BR;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm;

/**
 * Binding of auth_lock_item_user: sets the row background, the photo and the full name from the
 * view model.
 */
public class AuthLockItemUserBindingImpl extends AuthLockItemUserBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.auth_lock_image, 1);
    sViewsWithIds.put(R.id.auth_lock_name, 2);
  }

  public AuthLockItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AuthLockItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 come from sViewsWithIds; mapBindings was asked for three slots, and slot 0 is
    // not read here.
    super(bindingComponent, root, 0, (PersonView) bindings[1], (SbisTextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((UserVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserVm viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking a snapshot and clearing it under the lock means bits set by a setViewModel call
      // during the apply stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserVm viewModel = mViewModel;
    // Bit 0x1 (view model set) and bit 0x2 (invalidate all) lead to the same full apply; with a
    // null view model nothing is written.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      getRoot().setBackground(viewModel.getBackground());
      this.authLockImage.setData(viewModel.getPhotoData());
      this.authLockName.setText(viewModel.getFullname());
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones value with 0x2 before it requests a
   * rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AnotherUserVm to one list row: executeBindings puts the view model's background on the
 * root and its photo data into the person view, while the plus and text views are only kept as
 * fields. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock before it applies values.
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
import ru.gardetra.sbis.login.lock.screens.allusers.ui.list.AnotherUserVm;

/**
 * Binding of auth_lock_item_another_user: sets the row background and the icon behind the plus
 * from the view model.
 */
public class AuthLockItemAnotherUserBindingImpl extends AuthLockItemAnotherUserBinding {

  /**
   * Gives the slot number for each child view id when mapBindings fills the array; the constructor
   * reads slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.auth_lock_another_person_view, 1);
    sViewsWithIds.put(R.id.auth_lock_another_plus, 2);
    sViewsWithIds.put(R.id.auth_lock_another_text, 3);
  }

  public AuthLockItemAnotherUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AuthLockItemAnotherUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the slot given in sViewsWithIds, so a changed index there must be
    // changed here too, or the cast fails or the views get swapped.
    super(bindingComponent, root, 0, (PersonView) bindings[1], (SbisTextView) bindings[2], (SbisTextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means rebind everything and replaces any pending 0x1; executeBindings handles both
      // bits the same way.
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
      setViewModel((AnotherUserVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AnotherUserVm viewModel) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AnotherUserVm viewModel = mViewModel;
    // Example: 0x1 after setViewModel and 0x2 after invalidateAll both pass the 0x3 mask. With a
    // null view model nothing is written and the views keep showing their previous values.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      getRoot().setBackground(viewModel.getBackground());
      this.authLockAnotherPersonView.setData(viewModel.getPhotoData());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the send-log dialog layout by finding the root and five child views by ID once, then
 * passing the typed children up to the parent binding. The public constructor runs the static ID
 * table through mapBindings and hands the resulting array to the private constructor. That
 * constructor stores the root and calls invalidateAll, which sets a single dirty bit and requests
 * a rebind. executeBindings later clears the bit. No variables are accepted and no view values are
 * written, so a rebind only clears the pending flag.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoggingSendLogDialogBindingImpl extends LoggingSendLogDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
    // to 5 line up with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_total_size, 1);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_confirmation_text, 2);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_confirmation_checkbox, 3);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_success_button, 4);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_dismiss_button, 5);
  }

  @NonNull
  private final View mboundView0;

  public LoggingSendLogDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root at index 0 and the five mapped IDs at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoggingSendLogDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[3]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == ru.gardetra.sbis.logging.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

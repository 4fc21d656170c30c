/*
 * Concrete binding for the edit-text dialog layout that only looks up views and carries no
 * variables or observed fields. The public constructor collects six views through mapBindings,
 * which uses sViewsWithIds to put each view that has an id at a fixed index, and passes them to
 * the base constructor. mDirtyFlags then drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.text_span.SbisEditText;

public class BaseComponentsAlertDialogEditTextBindingImpl extends BaseComponentsAlertDialogEditTextBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 1 to 5 must match the positions read in the private constructor; index 0 is left for
    // the root view, which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.base_components_text_input_layout, 1);
    sViewsWithIds.put(R.id.base_components_edit_text, 2);
    sViewsWithIds.put(R.id.base_components_progress_bar_container, 3);
    sViewsWithIds.put(R.id.base_components_progress_bar, 4);
    sViewsWithIds.put(R.id.base_components_waiting_message, 5);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public BaseComponentsAlertDialogEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaseComponentsAlertDialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes that the layout view with that id has the matching class; if it does not,
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (SbisEditText) bindings[2]
        , (SbisLoadingIndicator) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the following requestRebind schedules a first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the binding has no variables; this replaces the all-ones
        // starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variableId without storing anything.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views need updating, so executing only clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

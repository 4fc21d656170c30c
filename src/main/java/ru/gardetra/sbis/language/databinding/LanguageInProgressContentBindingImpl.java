/*
 * Concrete binding that copies a LanguageMessage's title, message and okText into the title,
 * description and button views. setMessage and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and, if
 * either one is set, applies all three texts at once.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.view.utils.BindingAdaptersKt;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

public class LanguageInProgressContentBindingImpl extends LanguageInProgressContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The close button and the image have ids but no expressions, so they take slots 4 and 5 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.language_in_progress_close_button, 4);
    sViewsWithIds.put(R.id.language_in_progress_image, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LanguageInProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: 0 root, 1 title, 2 description, 3 button, 4 close button, 5 image,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LanguageInProgressContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing observable is tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (SbisButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[1]
        );
    this.languageInProgressButton.setTag(null);
    this.languageInProgressDescription.setTag(null);
    this.languageInProgressTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to run before any message is set, and at that point all
    // three views receive null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because bit 0x2 alone passes the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Any id other than BR.message (8) returns false and changes nothing.
      if (BR.message == variableId) {
          setMessage((LanguageMessage) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable LanguageMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setMessage that arrives during
      // binding sets a new bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String messageOkText = null;
    String messageTitle = null;
    String messageMessage = null;
    LanguageMessage message = mMessage;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all three strings null, so the views are cleared. Example:
                // after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so this block
                // runs.
                if (message != null) {
                    // read message.okText
                    messageOkText = message.getOkText();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.message
                    messageMessage = message.getMessage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The button uses the module's own BindingAdaptersKt.setText, while the two TextViews
            // use TextViewBindingAdapter.
            BindingAdaptersKt.setText(this.languageInProgressButton, messageOkText);
            TextViewBindingAdapter.setText(this.languageInProgressDescription, messageMessage);
            TextViewBindingAdapter.setText(this.languageInProgressTitle, messageTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
      flag mapping end*/
}

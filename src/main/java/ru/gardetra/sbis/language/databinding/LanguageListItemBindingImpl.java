/*
 * Row binding built from the inflated root. The static table puts the check, code and title views
 * into slots 1 to 3 of a four-slot array, with slot 0 the root, and the constructor hands them to
 * the superclass. setVariable accepts only BR.viewModel, and executeBindings writes nothing to the
 * views.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.LanguageItemVM;

/**
 * Binding of a language list row. The adapter writes the texts itself; the view model is only kept.
 */
public class LanguageListItemBindingImpl extends LanguageListItemBinding {

  /**
   * Shared by all instances and filled once in the static block before any constructor runs.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.language_check, 1);
    sViewsWithIds.put(R.id.language_code, 2);
    sViewsWithIds.put(R.id.language_title, 3);
  }

  public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root plus the three views with ids; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared just above, the binding attaches itself to the root so it
    // can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, telling the caller this binding does not use the variable.
    if (BR.viewModel == variableId) {
      setViewModel((LanguageItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LanguageItemVM viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

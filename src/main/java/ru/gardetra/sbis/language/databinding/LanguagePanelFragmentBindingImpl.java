/*
 * Panel binding. The static table puts the movable panel into slot 1 of a two-slot array, with
 * slot 0 the root, and the constructor passes that panel to the superclass. It holds no variables:
 * setVariable rejects every id, and the invalidate and bind steps do nothing.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.language.R;

/**
 * Binding of the language panel: the movable panel that holds the language list.
 */
public class LanguagePanelFragmentBindingImpl extends LanguagePanelFragmentBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.language_movable_panel, 1);
  }

  public LanguagePanelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root and the one panel view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LanguagePanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MovablePanel) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // The binding attaches itself to the root; unlike the list row, no invalidateAll call follows.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

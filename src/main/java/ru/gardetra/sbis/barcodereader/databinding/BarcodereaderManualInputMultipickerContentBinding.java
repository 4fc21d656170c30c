/*
 * Binds the manual input layout whose root is a MultiPickerLayout. inflate creates it detached and
 * adds it to the parent only on request. bind exposes that root a second time as
 * receiptEditorMultipicker.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout;

public final class BarcodereaderManualInputMultipickerContentBinding implements ViewBinding {
  @NonNull
  private final MultiPickerLayout rootView;

  @NonNull
  public final MultiPickerLayout receiptEditorMultipicker;

  private BarcodereaderManualInputMultipickerContentBinding(@NonNull MultiPickerLayout rootView,
      @NonNull MultiPickerLayout receiptEditorMultipicker) {
    this.rootView = rootView;
    this.receiptEditorMultipicker = receiptEditorMultipicker;
  }

  @Override
  @NonNull
  public MultiPickerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.barcodereader_manual_input_multipicker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerContentBinding bind(@NonNull View rootView) {
    // The layout root is the picker itself.
    MultiPickerLayout picker = (MultiPickerLayout) rootView;
    // The same object fills both fields, so getRoot and receiptEditorMultipicker are one view. A
    // root of any other type throws ClassCastException at the cast.
    return new BarcodereaderManualInputMultipickerContentBinding(picker, picker);
  }
}

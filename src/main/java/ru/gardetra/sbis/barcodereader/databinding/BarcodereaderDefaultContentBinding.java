/*
 * Abstract base for the default content block's binding; it declares no views or variables and
 * passes construction to ViewDataBinding.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BarcodereaderDefaultContentBinding extends ViewDataBinding {

  protected BarcodereaderDefaultContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

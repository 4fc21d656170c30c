/*
 * Maps data binding variable ids to their names: id 0 is "_all" and id 1 is "viewModel".
 */
package ru.gardetra.sbis.design.toolbar;

import android.util.SparseArray;

public abstract class DataBindingKeys {
  public static final SparseArray<String> keys = new SparseArray<String>(2);
  static {
      keys.put(0, "_all");
      keys.put(1, "viewModel");
  }
}

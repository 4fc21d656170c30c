package app.logging.init;

import android.util.SparseArray;

public abstract class BindingKeys {
  /**
   * Maps binding variable ids to their names.
   */
  public static final SparseArray<String> keyNames = new SparseArray<>(2);

  static {
    keyNames.put(0, "_all");
    keyNames.put(1, "viewModel");
  }
}

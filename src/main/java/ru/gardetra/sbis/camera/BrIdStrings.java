/*
 * Static table that maps binding ids 0 and 1 to their property names, filled once when the class
 * loads.
 */
package ru.gardetra.sbis.camera;

import android.util.SparseArray;

public abstract class BrIdStrings {
  public static final SparseArray brIdStrings = new SparseArray(2);
  static {
    brIdStrings.put(0, "_all");
    brIdStrings.put(1, "viewModel");
  }
}

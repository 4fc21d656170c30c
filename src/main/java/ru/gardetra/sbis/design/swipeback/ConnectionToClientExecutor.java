/*
 * Holds one static table from data-binding variable ids to variable names, filled once when the
 * class loads, so a mapper can turn an id into its name.
 */
package ru.gardetra.sbis.design.swipeback;

import android.util.SparseArray;

/**
 * Binding variable ids to names for the swipe-back module's data-binding mapper.
 */
public abstract class ConnectionToClientExecutor {
  /**
   * Capacity 18 fits ids 0 through 17 below, so the array need not grow; get returns null for an
   * id with no entry.
   */
  public static final SparseArray<String> brIdNames = new SparseArray<>(18);

  static {
    brIdNames.put(0, "_all");
    brIdNames.put(1, "SettingsFontCheckVM");
    brIdNames.put(2, "actionBack");
    brIdNames.put(3, "actionClick");
    brIdNames.put(4, "autoFlashEnabled");
    brIdNames.put(5, "burstModeUiVisibility");
    brIdNames.put(6, "connectionViewModel");
    brIdNames.put(7, "laserColor");
    brIdNames.put(8, "message");
    brIdNames.put(9, "scanningModeDrawable");
    brIdNames.put(10, "scanningModeHintVisibility");
    brIdNames.put(11, "scanningModeVisibility");
    brIdNames.put(12, "selectedAfMode");
    brIdNames.put(13, "selectedLibraryId");
    brIdNames.put(14, "settings");
    brIdNames.put(15, "termTitle");
    brIdNames.put(16, "tutorialMode");
    brIdNames.put(17, "viewModel");
  }
}

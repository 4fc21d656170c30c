/*
 * Holds a static SparseArray from binding property id to name, populated once when the class
 * loads; get on an id outside 0 to 17 returns null.
 */
package bindinglookup;

import android.util.SparseArray;

/** Имена свойств привязки данных по их номерам (номера — как в BR модулей приложения). */
public class BrIdStringMap {
  /**
   * Sized for exactly the eighteen entries below; the name at each id must stay in step with BR,
   * where the same ids are declared.
   */
  public static final SparseArray<String> brIdToString = new SparseArray<String>(18);

  static {
    brIdToString.put(0, "_all");
    brIdToString.put(1, "SettingsFontCheckVM");
    brIdToString.put(2, "actionBack");
    brIdToString.put(3, "actionClick");
    brIdToString.put(4, "autoFlashEnabled");
    brIdToString.put(5, "burstModeUiVisibility");
    brIdToString.put(6, "connectionViewModel");
    brIdToString.put(7, "laserColor");
    brIdToString.put(8, "message");
    brIdToString.put(9, "scanningModeDrawable");
    brIdToString.put(10, "scanningModeHintVisibility");
    brIdToString.put(11, "scanningModeVisibility");
    brIdToString.put(12, "selectedAfMode");
    brIdToString.put(13, "selectedLibraryId");
    brIdToString.put(14, "settings");
    brIdToString.put(15, "termTitle");
    brIdToString.put(16, "tutorialMode");
    brIdToString.put(17, "viewModel");
  }
}

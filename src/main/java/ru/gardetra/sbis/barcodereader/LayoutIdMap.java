/*
 * Holds the reverse lookup from the three root-view tags to their layout resource ids. It is
 * filled once when the class loads and is read by DataBinderMapperImpl.getLayoutId.
 */
package ru.gardetra.sbis.barcodereader;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(3);

  static {
    layoutIdsByName.put("layout/barcodereader_capture_default_0", R.layout.barcodereader_capture_default);
    layoutIdsByName.put("layout/barcodereader_default_content_0", R.layout.barcodereader_default_content);
    layoutIdsByName.put("layout/barcodereader_scanner_settings_0", R.layout.barcodereader_scanner_settings);
  }
}

package androidx.databinding.library.baseAdapters;

/**
 * Binding property ids. Each value must stay unique within this class.
 */
public class BR {
  /**
   * Zero is the data binding value for "every property changed", so no named property may reuse
   * it.
   */
  public static final int _all = 0;

  public static final int SettingsFontCheckVM = 1;

  public static final int actionBack = 2;

  public static final int actionClick = 3;

  public static final int autoFlashEnabled = 4;

  public static final int burstModeUiVisibility = 5;

  public static final int connectionViewModel = 6;

  public static final int laserColor = 7;

  public static final int message = 8;

  public static final int scanningModeDrawable = 9;

  public static final int scanningModeHintVisibility = 10;

  public static final int scanningModeVisibility = 11;

  public static final int selectedAfMode = 12;

  public static final int selectedLibraryId = 13;

  public static final int settings = 14;

  public static final int termTitle = 15;

  public static final int tutorialMode = 16;

  public static final int viewModel = 17;
}

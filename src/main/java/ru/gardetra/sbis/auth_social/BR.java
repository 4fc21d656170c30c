package ru.gardetra.sbis.auth_social;

/**
  * A utility class to keep track of data-binding's auto-generated {@code BR} keys.
  */
public class BR {
  /**
   * Ids follow the ASCII order of the names, which puts uppercase SettingsFontCheckVM at 1 ahead
   * of _all, fixed at 0. They are the keys passed to BindingVariables.variableNames.
   */
  public static final int SettingsFontCheckVM = 1;

  /**
    * The data-binding auto-generated BR(ID) that always evaluates to {@code 0}.
    * 
    */
  public static final int _all = 0;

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

  /**
    * The data-binding (auto-generated) BR(ID) used to bind fields and getters.
    * 
    */
  public static final int viewModel = 17;

}

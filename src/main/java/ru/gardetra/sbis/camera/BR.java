/*
 * Integer ids for this module's data binding variables, numbered from 1 in ASCII order of their
 * names, which puts the capitalised SettingsFontCheckVM first; adding a name shifts every id after
 * it.
 */
package ru.gardetra.sbis.camera;

/**
 * Идентификаторы переменных привязки данных модуля.
 */
public class BR {
  /**
   * 0 stands for all variables at once rather than one named variable.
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

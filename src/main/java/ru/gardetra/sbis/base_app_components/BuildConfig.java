package ru.gardetra.sbis.base_app_components;

/**
 * Класс, генерируемый сборочной системой андроид:
 * используется для определения параметров сборки в java-коде.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.gardetra.sbis.zenronia";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.base_app_components";
}

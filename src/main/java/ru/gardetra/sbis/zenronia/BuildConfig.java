package ru.gardetra.sbis.zenronia;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean CI_BUILD = true;

  public static final boolean PUBLIC_BUILD = true;

  public static final boolean DEBUG_RX = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "ru.gardetra.sbis.zenronia";

  public static final int VERSION_CODE = 510001944;

  public static final String VERSION_NAME = "25.1218";

  public static final String YANDEX_APP_METRICA = "<yandex-appmetrica-api-key>";
}

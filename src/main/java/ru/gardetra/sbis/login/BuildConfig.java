package ru.gardetra.sbis.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.login";

  public static final String BUILD_TYPE = "release";

  public static final Boolean DEFAULT_CONSENT_TERMS_USAGE_DISPLAYED = true;

  public static final int INN_LENGTH_COMPANY = 10;

  public static final Boolean REG_COMPANY_KPP_FIELD_REQUIRED = DEFAULT_CONSENT_TERMS_USAGE_DISPLAYED;
}

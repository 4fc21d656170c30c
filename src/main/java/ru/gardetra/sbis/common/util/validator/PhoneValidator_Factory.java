/*
 * Supplies PhoneValidator objects to Dagger through its Factory interface; get delegates to
 * newInstance, so each call builds a new validator.
 */
package ru.gardetra.sbis.common.util.validator;

import holders.PhoneValidatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  @Override
  public PhoneValidator get() {
    return newInstance();
  }

  /**
   * The factory object is taken from the shared holder field instead of being constructed here.
   */
  public static PhoneValidator_Factory create() {
    return PhoneValidatorHolder.INSTANCE;
  }

  public static PhoneValidator newInstance() {
    return new PhoneValidator();
  }
}

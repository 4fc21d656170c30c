/*
 * Supplies new InputLogger objects. create returns one shared factory held in InstanceHolder,
 * built the first time that holder class is accessed, while every get or newInstance call builds a
 * separate InputLogger.
 */
package ru.gardetra.sbis.zenronia.impl.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputLogger_Factory implements Factory<InputLogger> {
  @Override
  public InputLogger get() {
    return newInstance();
  }

  public static InputLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputLogger newInstance() {
    return new InputLogger();
  }

  private static final class InstanceHolder {
    private static final InputLogger_Factory INSTANCE = new InputLogger_Factory();
  }
}

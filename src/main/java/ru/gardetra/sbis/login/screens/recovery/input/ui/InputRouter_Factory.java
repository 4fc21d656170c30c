/*
 * Dagger factory for InputRouter, which needs no dependencies, so every get builds a new router
 * through newInstance.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import routing.InputRouterHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputRouter_Factory implements Factory<InputRouter> {
  @Override
  public InputRouter get() {
    return newInstance();
  }

  public static InputRouter_Factory create() {
    // create hands out the factory stored in InputRouterHolder instead of constructing one.
    return InputRouterHolder.factory;
  }

  public static InputRouter newInstance() {
    return new InputRouter();
  }
}

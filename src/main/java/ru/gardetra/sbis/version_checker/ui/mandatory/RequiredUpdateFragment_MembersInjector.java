/*
 * Assigns the presenter field of RequiredUpdateFragment directly, which is how its onAttach
 * injection fills the lateinit field.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RequiredUpdateFragment_MembersInjector {
  private RequiredUpdateFragment_MembersInjector() {
  }

  public static void injectRequiredPresenter(RequiredUpdateFragment instance, RequiredUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Assigns the presenter field of RecommendedUpdateFragment directly; the fragment's onAttach uses
 * this to fill its lateinit presenter.
 */
package ru.gardetra.sbis.version_checker.ui.recommended;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RecommendedUpdateFragment_MembersInjector {
  private RecommendedUpdateFragment_MembersInjector() {
  }

  public static void injectPresenter(RecommendedUpdateFragment instance, RecommendedUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}

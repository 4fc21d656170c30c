package ru.gardetra.sbis.zenronia.impl.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;

/**
 * Injects the display manager adapter into a ZenroNiaMainFragment through direct field
 * assignment, using a fresh get() on each injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaMainFragment_MembersInjector implements MembersInjector<ZenroNiaMainFragment> {
  public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

  public ZenroNiaMainFragment_MembersInjector(
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider) {
    this.displayManagerAdapterProvider = displayManagerAdapterProvider;
  }

  public static MembersInjector<ZenroNiaMainFragment> create(
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider) {
    return new ZenroNiaMainFragment_MembersInjector(displayManagerAdapterProvider);
  }

  @Override
  public void injectMembers(ZenroNiaMainFragment instance) {
    injectDisplayManagerAdapter(instance, displayManagerAdapterProvider.get());
  }

  /**
   * The displayManagerAdapter field must stay non-private in ZenroNiaMainFragment so that this
   * assignment compiles.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment.displayManagerAdapter")
  public static void injectDisplayManagerAdapter(ZenroNiaMainFragment instance,
      DisplayManagerAdapter displayManagerAdapter) {
    instance.displayManagerAdapter = displayManagerAdapter;
  }
}

/*
 * Fills a DisplayInfoActivity that already exists with its DisplayManagerAdapter by calling a
 * setter, with one get() on the provider per injectMembers call.
 */
package ru.gardetra.sbis.zenronia.impl.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DisplayInfoActivity_MembersInjector implements MembersInjector<DisplayInfoActivity> {
  /**
   * Kept as a provider rather than as a resolved adapter, so each injectMembers call asks it
   * again; whether that gives one shared adapter or a new one depends on how the provider is
   * bound.
   */
  public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

  public DisplayInfoActivity_MembersInjector(
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider) {
    this.displayManagerAdapterProvider = displayManagerAdapterProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector typed as its interface.
   */
  public static MembersInjector<DisplayInfoActivity> create(
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider) {
    return new DisplayInfoActivity_MembersInjector(displayManagerAdapterProvider);
  }

  @Override
  public void injectMembers(DisplayInfoActivity instance) {
    injectSetDisplayManagerAdapter$zenronia_release(instance, displayManagerAdapterProvider.get());
  }

  /**
   * The setter is reached by its $zenronia_release name, so renaming that setter means renaming
   * this call too.
   */
  public static void injectSetDisplayManagerAdapter$zenronia_release(
      DisplayInfoActivity instance, DisplayManagerAdapter displayManagerAdapter) {
    instance.setDisplayManagerAdapter$zenronia_release(displayManagerAdapter);
  }
}

/*
 * Gathers a fragment and an optional parent category, then on build wires the log settings
 * providers into a ComponentHolder and returns it. The view model factory draws on the parent
 * logging component's delivery interactor provider, and the view model provider combines that
 * factory with the fragment.
 */
package app.logging.init;

import app.typeresolve.ComponentHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule_ProvideViewModelFactory;
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.logging.settings.model.CategoryVm;

public final class LogSettingsComponentBuilder implements LogSettingsComponent.Builder {
  public final LoggingComponentImpl component;
  public CategoryVm category;

  public BaseFragment fragment;

  public LogSettingsComponentBuilder(LoggingComponentImpl component) {
    this.component = component;
  }

  @Override
  public LogSettingsComponent.Builder parentCategory(CategoryVm category) {
    this.category = category;
    return this;
  }

  @Override
  public LogSettingsComponent.Builder with(BaseFragment fragment) {
    // A null fragment fails here with NullPointerException instead of surviving until build.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public LogSettingsComponent build() {
    // Throws IllegalStateException when with was never called.
    Preconditions.checkBuilderRequirement(fragment, BaseFragment.class);
    LogSettingsModule module = new LogSettingsModule();
    BaseFragment fragment = this.fragment;
    ComponentHolder holder = new ComponentHolder(12);
    holder.fragmentFactory = InstanceFactory.create(fragment);
    // DoubleCheck caches the first factory it creates, so every later get returns that same
    // instance.
    Provider provider = DoubleCheck.provider(LogSettingsViewModelFactory_Factory.create(component.logDeliveryInteractorProvider));
    holder.viewModelFactoryProvider = provider;
    holder.viewModelProvider = DoubleCheck.provider(LogSettingsModule_ProvideViewModelFactory.create(module, (Factory) holder.fragmentFactory, provider));
    // Each build makes a new module and holder, so separate builds share only the parent's cached
    // providers.
    return holder;
  }
}

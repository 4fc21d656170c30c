package ru.gardetra.sbis.login.screens.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EntryAssistedFactory_Impl implements EntryAssistedFactory {
  private final EntryController_Factory delegateFactory;

  EntryAssistedFactory_Impl(EntryController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Object inject(EntryFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static dagger.internal.Provider<EntryAssistedFactory> createFactoryProvider(EntryController_Factory delegateFactory) {
    return InstanceFactory.create(new EntryAssistedFactory_Impl(delegateFactory));
  }
}

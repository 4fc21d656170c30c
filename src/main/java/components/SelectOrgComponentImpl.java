/*
 * Injects the organization-selection fragment from providers kept in public fields that are
 * assigned after construction; of its five providers, inject reads only the controller factory
 * one.
 */
package components;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgComponent;

/**
 * Select-org component whose providers SelectOrgComponentFactoryImpl assigns.
 */
public final class SelectOrgComponentImpl implements SelectOrgComponent {
    public Provider storeFactoryProvider;
    public Provider fragmentProvider;
    public Provider legalTypeProvider;
    public Provider serviceProvider;
    public Provider<SelectOrgAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(SelectOrgFragment fragment) {
        // controllerFactoryProvider must already be assigned here, and its get() result is handed
        // straight to the members injector.
        SelectOrgFragment_MembersInjector.injectControllerFactory(fragment, controllerFactoryProvider.get());
    }
}

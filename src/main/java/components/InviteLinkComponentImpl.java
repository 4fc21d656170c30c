/*
 * Injects the invite-link fragment from providers kept in public fields that are assigned after
 * construction; injection reads only the controller factory provider.
 */
package components;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkComponent;

/**
 * Invitation-link component whose providers InviteLinkComponentFactoryImpl assigns.
 */
public final class InviteLinkComponentImpl implements InviteLinkComponent {
    public Provider storeFactoryProvider;
    public Provider repositoryProvider;
    public Provider fragmentProvider;
    public Provider<InviteLinkAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(InviteLinkFragment fragment) {
        // The provider is queried on each inject call, so controllerFactoryProvider must be
        // assigned before the first call, or the call fails on a null reference.
        InviteLinkFragment_MembersInjector.injectControllerFactory(fragment, controllerFactoryProvider.get());
    }
}

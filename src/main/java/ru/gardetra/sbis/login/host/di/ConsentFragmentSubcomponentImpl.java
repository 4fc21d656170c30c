/*
 * Injects a ConsentFragment with a repository built on the spot.
 */
package ru.gardetra.sbis.login.host.di;

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment;
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment_MembersInjector;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

public final class ConsentFragmentSubcomponentImpl implements FragmentInjectors_BindConsentFragment.ConsentFragmentSubcomponent {

    @Override
    public void inject(Object instance) {
        // Every inject() call constructs a new ConsentRepository over a new DispatcherProvider, so
        // no repository is shared between fragments or between repeated injections.
        ConsentFragment_MembersInjector.injectConsentRepository(
                (ConsentFragment) instance,
                new ConsentRepository(new DispatcherProvider())
        );
    }
}

/*
 * Returns a stateless injector for a ConsentFragment after checking that the argument is a
 * non-null ConsentFragment. No host component or module is involved.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment;

public final class ConsentFragmentSubcomponentFactory implements FragmentInjectors_BindConsentFragment.ConsentFragmentSubcomponent.Factory {

    @Override
    public AndroidInjector create(Object builder) {
        Preconditions.checkNotNull((ConsentFragment) builder);
        return new ConsentFragmentSubcomponentImpl();
    }
}

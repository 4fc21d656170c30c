/*
 * Turns an EntryFragment into its injector by handing the host component, a new EntryModule and
 * the fragment to EntryFragmentSubcomponentImpl, whose constructor wires the graph.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;

public final class EntryFragmentSubcomponentFactory implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory {
    public final HostFragmentComponentImpl hostComponent;

    public EntryFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // Null throws NullPointerException and a non-EntryFragment throws ClassCastException
        // before anything is built.
        Preconditions.checkNotNull((EntryFragment) builder);
        return new EntryFragmentSubcomponentImpl(hostComponent, new EntryModule(), (EntryFragment) builder);
    }
}

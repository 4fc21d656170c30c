/*
 * Collects one Application and five FeatureProvider inputs through chained setters, then passes
 * them all to a new ZenroNiaComponentImpl in build(). Each setter stores its argument in a public
 * field and returns this, so the setters can be called in any order before build(). The
 * application, onboarding, what's-new and main activity inputs are checked twice: for null when
 * set, and for being set at all in build(). The lock screen and login inputs are stored without
 * any check, so they reach the component as whatever was last assigned, null included.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import android.app.Application;

import dagger.internal.Preconditions;

import app.zenronia.component.ZenroNiaComponentImpl;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

public final class ZenroNiaComponentBuilder implements ZenroNiaComponent.Builder     {
    /**
     * Each field stays null until its setter runs, and build() reads whatever the fields hold at
     * that moment.
     */
    public Application contextApplication;
    public FeatureProvider lockScreenFeature;
    public FeatureProvider loginInterfaceProvider;
    public FeatureProvider whatsNewProvider;
    public FeatureProvider onBoardingTourProvider;
    public FeatureProvider mainActivityProvider;

    @Override
    public final ZenroNiaComponent.Builder contextProvider(final Application value) {
        // checkNotNull throws a NullPointerException right away, so a null application fails at
        // the setter rather than later in build().
        contextApplication = Preconditions.checkNotNull(value);
        return this;
    }

    @Override
    public final ZenroNiaComponent.Builder lockScreenFeature(final FeatureProvider feature) {
        // No null check, and build() does not require this value, so a null or never-set lock
        // screen feature is passed on as null.
        this.lockScreenFeature = feature;
        return this;
    }

    @Override
    public final ZenroNiaComponent.Builder loginInterfaceProvider(FeatureProvider provider) {
        // Stored as given, like the lock screen feature; build() does not check it.
        this.loginInterfaceProvider = provider;
        return this;
    }

    @Override
    public final ZenroNiaComponent.Builder onBoardingTourFeatureProvider(final FeatureProvider provider) {
        onBoardingTourProvider = Preconditions.checkNotNull(provider);
        return this;
    }

    @Override
    public final ZenroNiaComponent.Builder whatsNewFeatureProvider(final FeatureProvider provider) {
        whatsNewProvider = Preconditions.checkNotNull(provider);
        return this;
    }

    @Override
    public final ZenroNiaComponent.Builder mainActivityProvider(final FeatureProvider provider) {
        mainActivityProvider = Preconditions.checkNotNull(provider);
        return this;
    }

    @Override
    public final ZenroNiaComponent build() {
        // checkBuilderRequirement throws an IllegalStateException naming the type when the field
        // is still null. The checks run in this order, so if several setters were skipped, the
        // onboarding provider is the one reported.
        Preconditions.checkBuilderRequirement(onBoardingTourProvider, FeatureProvider.class);
        Preconditions.checkBuilderRequirement(whatsNewProvider, FeatureProvider.class);
        Preconditions.checkBuilderRequirement(mainActivityProvider, FeatureProvider.class);
        Preconditions.checkBuilderRequirement(contextApplication, Application.class);
        // The arguments are positional, and five of them share the raw FeatureProvider type, so
        // swapping any of them still compiles. The login provider goes before the lock screen
        // feature here. Every build() call creates a new ZenroNiaModule.
        return new ZenroNiaComponentImpl(
                new ZenroNiaModule(),
                loginInterfaceProvider,
                lockScreenFeature,
                onBoardingTourProvider,
                whatsNewProvider,
                mainActivityProvider,
                contextApplication
        );
    }
}

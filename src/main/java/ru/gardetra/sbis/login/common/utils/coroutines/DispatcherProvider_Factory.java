package ru.gardetra.sbis.login.common.utils.coroutines;

import app.di2.DispatcherProviderHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
    /**
     * Returns the shared factory from the holder; the factory has no state of its own.
     */
    public static DispatcherProvider_Factory create() {
        return DispatcherProviderHolder.dispatcherProviderFactory;
    }

    public static DispatcherProvider newInstance() {
        return new DispatcherProvider();
    }

    @Override
    public DispatcherProvider get() {
        // Creates a new DispatcherProvider on each call; no instance is reused here.
        return newInstance();
    }
}

/*
 * Starting point for building the component: factory() returns a new
 * VersioningSingletonComponentFactoryImpl on each call.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerVersioningSingletonComponent {
    public static VersioningSingletonComponent.Factory factory() {
        return new VersioningSingletonComponentFactoryImpl();
    }
}

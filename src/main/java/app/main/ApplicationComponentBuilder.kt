/*
 * Builds the application singleton Dagger component from the shared common component and a new app
 * dependency.
 */
package app.main

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.zenronia.AppComponentDependency
import ru.gardetra.sbis.zenronia.AppPlugin
import ru.gardetra.sbis.zenronia.di.ApplicationSingletonComponent
import ru.gardetra.sbis.zenronia.di.DaggerApplicationSingletonComponent

internal val ApplicationComponentBuilder: () -> ApplicationSingletonComponent = {
    DaggerApplicationSingletonComponent.builder()
        .commonSingletonComponent(AppPlugin.commonSingletonComponentProvider.get() as CommonSingletonComponent)
        .applicationDependency(AppComponentDependency())
        .build()
}

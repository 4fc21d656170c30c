/*
 * Lambda that obtains the application dependency from a component made by
 * ApplicationSingletonComponent.Factory.
 */
package app.main

import ru.gardetra.sbis.zenronia.di.ApplicationSingletonComponent

internal val ApplicationDependencyProvider = {
    ApplicationSingletonComponent.Factory.create().getDependency()
}

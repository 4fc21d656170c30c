/*
 * Contract for registering link-handler providers, with a nested Provider feature through which
 * other plugins obtain the registrar.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/** Регистрирует обработчики ссылок. */
interface LinkOpenerRegistrar {

    /** @SelfDocumented */
    fun registerProvider(provider: LinkOpenHandler.Provider)

    /** Поставщик [LinkOpenerRegistrar]. */
    interface Provider : Feature {
        // The type is non-null, so a Provider always supplies a registrar.
        val linkOpenerRegistrar: LinkOpenerRegistrar
    }
}

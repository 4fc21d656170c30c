/*
 * Supplies MVIKotlin store factories: every call to get builds and returns a new
 * DefaultStoreFactory instance.
 */
package ru.gardetra.sbis.zenronia.impl.views

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

class LoggingStoreFactoryProvider(val logger: Logger = ZenroNiaMviLogger()) {

    fun get(): StoreFactory{
        return DefaultStoreFactory()
    }
}

/*
 * Wraps the factory as a function returning its executor on each call.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

private class FactoryProviderLambda(private val factory: CredsStoreFactory) : () -> Any? {

    override fun invoke(): Any? = factory.executor
}

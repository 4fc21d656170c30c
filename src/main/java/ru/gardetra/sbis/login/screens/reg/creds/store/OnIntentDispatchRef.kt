/*
 * Exposes the executor's dispatch as a message-handling function value.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

private class OnIntentDispatchRef(private val receiver: Executor) : (CredsStoreFactory.Msg) -> Unit by receiver::dispatch

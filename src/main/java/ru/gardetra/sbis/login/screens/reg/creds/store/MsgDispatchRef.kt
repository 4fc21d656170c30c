/*
 * Adapts the executor's dispatch into a function value for messages.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

private class MsgDispatchRef(private val receiver: Executor) : (CredsStoreFactory.Msg) -> Unit by receiver::dispatch

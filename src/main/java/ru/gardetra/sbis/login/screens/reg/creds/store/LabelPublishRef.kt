/*
 * Adapts the executor's publish into a function value for labels.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

private class LabelPublishRef(private val receiver: Executor) : (CredsStore.Label) -> Unit by receiver::publish

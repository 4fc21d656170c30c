/*
 * Bootstrap action that starts the launcher store when the model reports no server connection.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store


internal object GetServerConnectionAvailable : Action

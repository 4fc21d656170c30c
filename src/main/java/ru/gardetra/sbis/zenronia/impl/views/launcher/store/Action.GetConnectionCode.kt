/*
 * Bootstrap action that starts the launcher store when the server connection is already available.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store


internal object GetConnectionCode : Action

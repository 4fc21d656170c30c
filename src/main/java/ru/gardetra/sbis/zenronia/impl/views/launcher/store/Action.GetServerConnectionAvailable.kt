package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import store.Action

/**
 * Bootstrap action chosen when the model reports no server connection.
 */
internal object GetServerConnectionAvailable : Action

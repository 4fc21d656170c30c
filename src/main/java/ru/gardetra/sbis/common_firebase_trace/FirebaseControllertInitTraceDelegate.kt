package ru.gardetra.sbis.common_firebase_trace

/**
 * Трассировщик, выполняющий переданное действие.
 */
fun firebaseTracer(): (() -> Unit) -> Unit = { action -> action() }

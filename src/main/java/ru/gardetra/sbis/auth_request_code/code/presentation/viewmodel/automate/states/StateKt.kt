/*
 * Runs the call only if the state implements the given action.
 */
@file:JvmName("StateKt")

package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

inline fun <reified ACTION> State?.safeCall(call: ACTION.() -> Unit) {
    if (this is ACTION) {
        call()
    }
}

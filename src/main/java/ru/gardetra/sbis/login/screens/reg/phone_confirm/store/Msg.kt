/*
 * Internal messages from Executor to the reducer, each naming one state change; the objects
 * override toString so logs show their plain names.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

internal sealed interface Msg {
    /**
     * Set to true on every continue; the Executor sets it back to false only after a failed case
     * processing.
     */
    data class InProgress(val value: Boolean) : Msg

    data object PhoneError : Msg {
        override fun toString(): String {
            return "PhoneError"
        }
    }

    data object PhoneValueChanged : Msg {
        override fun toString(): String {
            return "PhoneValueChanged"
        }
    }

    data object PhoneIsEmpty : Msg {
        override fun toString(): String {
            return "PhoneIsEmpty"
        }
    }

    /**
     * Sent once at bootstrap with the case injected into the Executor.
     */
    data class OnInitialized(val case: PhoneConfirmCase) : Msg {
        override fun toString(): String {
            return "OnInitialized(case=$case)"
        }
    }
}

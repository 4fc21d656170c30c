/*
 * Declares the store contract for phone confirmation: the view's intents, the one-off labels, the
 * parcelable state, and the bootstrap action.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

internal interface PhoneConfirmStore : Store<PhoneConfirmStore.Intent, PhoneConfirmStore.State, PhoneConfirmStore.Label> {
    sealed interface Intent {
        /**
         * Holds the raw text as entered. The Executor checks it in order: a lone space, then
         * empty, then repository validation.
         */
        data class OnContinueClicked(val phone: String) : Intent {
            override fun toString(): String {
                return "OnContinueClicked(phone=$phone)"
            }
        }
        object OnPhoneValueChanged : Intent
        object NavigateBack : Intent
    }

    sealed interface Label {
        object NavigateBack : Label
        /**
         * Wraps the throwable raised by PhoneConfirmCase.process during continue.
         */
        data class Error(val error: Throwable) : Label {
            override fun toString(): String {
                return "Error(error=$error)"
            }
        }
    }

    /**
     * Parcelable so PhoneConfirmStoreFactory can save it through StateKeeper. The defaults apply
     * when nothing was saved.
     */
    @Parcelize
    data class State(
        val case: PhoneConfirmCase = PhoneConfirmCase.REG_BY_MAIL_OR_SOC_NET,
        val isInProgress: Boolean = false,
        val phoneValidationState: String = " "
    ) : Parcelable {
        override fun toString(): String {
            return "State(case=$case, isInProgress=$isInProgress, phoneValidationState=$phoneValidationState)"
        }
    }

    /**
     * The only bootstrap action; the Executor answers it with OnInitialized.
     */
    object InitializeAction
}

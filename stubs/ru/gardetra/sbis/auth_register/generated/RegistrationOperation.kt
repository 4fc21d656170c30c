// Stand-in for the native core's RegistrationOperation enum (its library can't be had here).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
enum class RegistrationOperation {
    VALIDATE_PHONE,
    VALIDATE_EMAIL,
    GET_PASSWORD,
    CALL_COMPLETE_REGISTRATION,
    INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT,
    ASK_TO_ACCEPT_INVITATION_AND_SWITCH,
    ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION
}

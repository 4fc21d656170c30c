package ru.gardetra.sbis.verification_decl.verification

/** Способ подтверждения контакта. */
enum class ConfirmationType {
    /** Звонком (код - последние цифры номера) на телефон. */
    CALL,

    /** Кодом из письма на почту. */
    EMAIL
}

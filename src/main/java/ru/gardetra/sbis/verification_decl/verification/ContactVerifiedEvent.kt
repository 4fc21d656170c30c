package ru.gardetra.sbis.verification_decl.verification

/** Событие: контакт пользователя подтверждён (его получатели смотрят только на сам факт события). */
class ContactVerifiedEvent

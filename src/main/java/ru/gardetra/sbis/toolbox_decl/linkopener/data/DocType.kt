package ru.gardetra.sbis.toolbox_decl.linkopener.data

/** Тип документа, на который ведёт ссылка. */
enum class DocType {
    /** Подтверждение входа на веб/десктоп по QR-коду. */
    QR_AUTH_TO_WEB,

    /** Приглашение на регистрацию. */
    REG_INVITE,
}

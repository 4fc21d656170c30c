package ru.gardetra.sbis.settings_screen_decl

/**
 * Поставщик действий, ожидающих результат по коду запроса.
 */
interface RequestCodeWithActionProvider {

    /** Действие с кодом запроса результата активности. */
    val requestCodeWithAction: RequestCodeWithAction?

    /** Действие с кодом запроса разрешения. */
    val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
}

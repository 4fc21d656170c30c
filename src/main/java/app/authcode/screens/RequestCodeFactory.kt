package app.authcode.screens

import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment

/**
 * Фабрика создания фрагмента запроса кода.
 */
internal object RequestCodeFactory: () -> RequestCodeFragment {

    /**
     * Создаёт фрагмент запроса кода.
     */
    override fun invoke(): RequestCodeFragment = RequestCodeFragment()
}

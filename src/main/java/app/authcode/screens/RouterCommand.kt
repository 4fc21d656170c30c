/*
 * Wraps a text and a router as a no-argument action whose behaviour is fixed when it is built. The
 * public constructor you call picks the mode, and invoke either runs a sticky ShowErrorDialog
 * command or forwards the text.
 */
package app.authcode.screens

import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.utils.doIfNotEmpty
import ui.callbacks.DispatchLambda

/**
 * Команда над текстом: показывает диалог ошибки через [CodeHostRouter]
 * либо передаёт непустой [text] дальнейшему действию.
 */
internal class RouterCommand private constructor(
    private val text: String,
    private val router: CodeHostRouter,
    private val mode: Int
) : () -> Unit {

    companion object {
        private const val SHOW_ERROR = 0
        private const val PASS_TEXT = 1
    }

    /**
     * Argument order alone selects the mode: router first gives error mode, text first gives pass
     * mode. Swapping the arguments silently changes what invoke does.
     */
    constructor(router: CodeHostRouter, text: String) : this(text, router, SHOW_ERROR)
    constructor(text: String, router: CodeHostRouter) : this(text, router, PASS_TEXT)

    override fun invoke() {
        when (mode) {
            0 -> router.commandRunner.runCommandSticky(ShowErrorDialog(router, text))
            else -> doIfNotEmpty(text) { DispatchLambda(router, 26).invoke(it) }
        }
    }
}

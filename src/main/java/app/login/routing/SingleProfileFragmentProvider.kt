package app.login.routing

import ru.gardetra.sbis.login.screens.single.SingleProfileFragment

/**
 * SingleProfileFragmentProvider
 *
 * Провайдер для фрагмента [SingleProfileFragment] в "панельном" формате.
 */
object SingleProfileFragmentProvider : () -> Any {

    /**
     * Always the panel variant via createInPanel, and takes no parameters.
     */
    override fun invoke(): Any {
        return SingleProfileFragment.createInPanel()
    }
}

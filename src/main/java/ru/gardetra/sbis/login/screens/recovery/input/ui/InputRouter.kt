/*
 * Turns store requests into navigation: showComplexityError runs a ComplexityErrorRoute that
 * carries the minimum password length.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import javax.inject.Inject
import routing.ComplexityErrorRoute
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Routes `InputController`.
 */
class InputRouter @Inject constructor() : FragmentRouter() {

    fun showComplexityError(minPassLength: Int) {
        execute(ComplexityErrorRoute(minPassLength))
    }
}

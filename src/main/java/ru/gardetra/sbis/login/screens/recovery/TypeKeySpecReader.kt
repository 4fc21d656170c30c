/*
 * Reads the Type from the fragment's arguments on each call; missing arguments or value throw.
 */
package ru.gardetra.sbis.login.screens.recovery

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec

class TypeKeySpecReader(private val fragment: ChangeRecoveryTypeFragment) :
    Function0<ChangeRecoveryTypeFragment.Type> {
    override fun invoke() =
        fragment.arguments?.getKeySpec(ChangeRecoveryTypeFragment.typeKeySpec)!!
}

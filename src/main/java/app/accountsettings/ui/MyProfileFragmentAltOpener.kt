/*
 * Ignores its argument and asks the factory for a fragment with the flag false.
 */
package app.accountsettings.ui

import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory

class MyProfileFragmentAltOpener(private val factory: MyProfileFragmentFactory) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = factory.createMyProfileFragment(false)
}

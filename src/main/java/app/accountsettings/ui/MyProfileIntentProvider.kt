/*
 * Builds an intent through the factory, casting its argument to a Context; any other argument
 * throws.
 */
package app.accountsettings.ui

import android.content.Context
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

class MyProfileIntentProvider(private val factory: MyProfileIntentFactory) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = factory.createMyProfileIntent(p1 as Context)
}

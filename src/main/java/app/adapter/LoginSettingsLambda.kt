/*
 * Bundles two callbacks that each take two arguments into one function class. The first
 * constructor value picks which branch invoke runs, and the companion holds one shared instance
 * per branch.
 */
package app.adapter

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem

internal class LoginSettingsLambda(
  arity: Int,
  val first: Int
) : kotlin.jvm.internal.Lambda<Any?>(arity), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override final fun invoke(p1: Any?, p2: Any?): Any? {
    val switch = first
    return when (switch) {
      0 -> {
        // Two items count as equal when their uuid values are equal. An argument of any other type
        // fails the cast.
        return if ((p1 as LoginSettingsContactItem).uuid == (p2 as LoginSettingsContactItem).uuid) true else false
      }
      else -> {
        val activity =
            (p1 as LoginSettingsFragment).getActivity()
        // When the fragment has no activity, nothing is pressed and Unit is returned. p2 is unused
        // on this path.
        return if (activity !== null) activity.onBackPressed() else Unit
      }
    }
  }

  public companion object {
    @JvmField
    public final val BACK_PRESS_ACTION: LoginSettingsLambda = LoginSettingsLambda(2, 1)
    @JvmField
    public final val CONTACT_UUID_COMPARATOR: LoginSettingsLambda = LoginSettingsLambda(2, 0)
  }
}

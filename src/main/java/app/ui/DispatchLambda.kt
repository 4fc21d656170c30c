/*
 * A single function object whose kind picks one of five behaviours, each using arg. It can build a
 * PersonImageView tinted with arg, or toast string resource arg from a Fragment. It can throw
 * index errors for a collection or sequence, or test whether a running process's pid equals arg.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/** One-argument lambda whose behaviour is chosen by [kind]; [arg] is its captured value. */
class DispatchLambda(val arg: Int, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> return PersonImageView(p1 as Context).apply { setShapeBackgroundColor(arg) }
            1 -> {
                SbisPopupNotification.pushToast((p1 as Fragment).requireContext(), p1.getString(arg))
                return Unit
            }
            2 -> throw IndexOutOfBoundsException("Collection doesn't contain element at index $arg.")
            3 -> return (p1 as ActivityManager.RunningAppProcessInfo).pid == arg
            4 -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index $arg.")
        }
        // A kind outside 0–4 falls through to the same pid comparison as kind 3.
        return (p1 as ActivityManager.RunningAppProcessInfo).pid == arg
    }
}

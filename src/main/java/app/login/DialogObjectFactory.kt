/*
 * Builds the objects for the login dialog: one shared OK value, live-data holders, or single-fire
 * events. The object built depends on the kind number given to the constructor. Callers use the
 * prebuilt companion instances, one for each kind.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.confirmation_dialog.OK

internal class DialogObjectFactory(private val kind: Int) : () -> Any {
    /**
     * Kind 0 returns OK itself. Any other kind makes a new holder on each call, so two invocations
     * of liveDataInstance give two separate MutableLiveData objects. Kinds 1 and 2 give the same
     * type. Kind 3 and every unlisted kind, such as 4, give SingleLiveEvent.
     */
    override fun invoke(): Any = when (kind) {
        0 -> OK
        1 -> MutableLiveData<Any>()
        2 -> MutableLiveData<Any>()
        3 -> SingleLiveEvent<Any>()
        else -> SingleLiveEvent<Any>()
    }

    companion object {
        val okButtonInstance = DialogObjectFactory(0)
        val liveDataInstance = DialogObjectFactory(1)
        val secondLiveDataInstance = DialogObjectFactory(2)
        val eventInstance = DialogObjectFactory(3)
        val secondEventInstance = DialogObjectFactory(4)
    }
}

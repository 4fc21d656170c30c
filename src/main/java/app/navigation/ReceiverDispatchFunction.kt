/*
 * Forwards a two-argument call to one of four receiver kinds. The type code fixed at construction
 * decides both how the arguments are cast and which class the stored receiver is cast to. The
 * receiver is held as Any, so a mismatch fails with ClassCastException only on invocation, not at
 * construction.
 */
package app.navigation

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.mvikotlin.timetravel.proto.internal.io.ProtoFrameEncoder

import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver

internal class ReceiverDispatchFunction(
    private val receiver: Any,
    private val type: Int
) : (Any?, Any?) -> Unit {
    private val dispatchItemClick: (Any?, Any?) -> Unit = { t1, t2 ->
        val item = t1 as NavigationItem
        val value = t2 as String
        (receiver as NavAdapter).handleItem(item, value)
    }

    private val dispatchReceive: (Any?, Any?) -> Unit = { t1, t2 ->
        val bytes = t1 as ByteArray
        val offset = t2 as Int
        (receiver as ProtoFrameEncoder).accept(bytes, offset)
    }

    private val dispatchIntent: (Any?, Any?) -> Unit = { t1, t2 ->
        val context = t1 as AppCompatActivity
        val intent = t2 as Intent
        (receiver as EntryPointActivity).onIntent(context, intent)
    }

    private val dispatchReady: (Any?, Any?) -> Unit = { t1, t2 ->
        val context = t1 as Context
        val intent = t2 as Intent
        (receiver as EntryPointBroadcastReceiver).onReady(context, intent)
    }

    override fun invoke(arg1: Any?, arg2: Any?) {
        // type selects which receiver the call is forwarded to
        when(type) {
            // Code 0 hands an item and a string to the adapter, 1 bytes and an offset to the
            // encoder, 2 an activity and an intent; any other code sends a context and intent to
            // the broadcast receiver.
            0 -> dispatchItemClick(arg1, arg2)

            1 -> dispatchReceive(arg1, arg2)

            2 -> dispatchIntent(arg1, arg2)

            else -> dispatchReady(arg1, arg2)
        }
    }
}

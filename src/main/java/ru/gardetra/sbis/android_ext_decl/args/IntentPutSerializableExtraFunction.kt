/*
 * Puts a value into Intent extras under a name, accepting only Serializable values.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import java.io.Serializable

object IntentPutSerializableExtraFunction : (Intent, String, Any?) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Any?) {
        // A null value fails this check too and throws.
        if (value !is Serializable) throw IllegalArgumentException("Object is not serializable")
        intent.putExtra(name, value)
    }

}

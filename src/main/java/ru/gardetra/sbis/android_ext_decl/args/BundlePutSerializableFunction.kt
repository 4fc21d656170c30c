/*
 * Puts a value into a Bundle under a key, accepting only Serializable values.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle
import java.io.Serializable

object BundlePutSerializableFunction : (Bundle, String, Any?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Any?) {
        // A null value fails this check too and throws.
        if (value !is Serializable) throw IllegalArgumentException("Object is not serializable")
        bundle.putSerializable(key, value)
    }
}

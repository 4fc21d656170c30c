package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Build
import java.io.Serializable


object IntentGetSerializableUniversallyFunction : (Intent, String) -> Serializable? {

    /**
     * Функция получения serializable extra по ключу.
     */
    @Suppress("DEPRECATION")
    override fun invoke(intent: Intent, name: String): Serializable? {
        // Null when nothing was ever put into the intent.
        val extras = intent.extras
        // Without extras there is nothing to look up, so null is returned at once.
        return if (extras == null) {
            null
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ the typed getSerializable is used, as in the Bundle variant.
                extras.getSerializable(name, Serializable::class.java)
            } else {
                // Below API 33 a missing name yields null.
                extras.getSerializable(name)
            }
        }
    }

}

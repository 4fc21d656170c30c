package ru.gardetra.sbis.login.screens.recovery

import android.content.Intent
import android.os.Build
import app.login.CompatExtras
import java.io.Serializable

internal object IntentSerializableReader {
    operator fun invoke(intent: Intent, key: String): Serializable? {
        // Returns null when the intent has no extras; otherwise reads the value the same way as
        // BundleSerializableReader, by API level.
        val extras = intent.extras ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CompatExtras.getChangeRecoveryType(extras, key)
        else (extras.getSerializable(key) as? ChangeRecoveryTypeFragment.Type)
    }
}

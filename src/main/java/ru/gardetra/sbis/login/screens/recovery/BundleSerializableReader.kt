package ru.gardetra.sbis.login.screens.recovery

import android.os.Build
import android.os.Bundle
import app.login.CompatExtras
import java.io.Serializable

internal object BundleSerializableReader {
    /**
     * On API 33 and above the typed getter is used; older versions cast, so a value of any other
     * type yields null.
     */
    operator fun invoke(bundle: Bundle, key: String): Serializable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CompatExtras.getChangeRecoveryType(bundle, key)
        else (bundle.getSerializable(key) as? ChangeRecoveryTypeFragment.Type)
}

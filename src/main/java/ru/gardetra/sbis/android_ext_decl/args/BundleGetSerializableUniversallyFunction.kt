package ru.gardetra.sbis.android_ext_decl.args

import android.os.Build
import android.os.Bundle
import java.io.Serializable


object BundleGetSerializableUniversallyFunction: (Bundle, String) -> Serializable? {

    /**
     * Получение Serializable
     * Начиная с API33 используется отдельный вспомогательный метод
     *
     * @param bundle объект bundle
     * @param key ключ под которым мы сохранили Serializable
     */
    @Suppress("DEPRECATION")
    override fun invoke(bundle: Bundle, key: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU) the typed getSerializable is used. The
            // result is Serializable? on both paths.
            bundle.getSerializable(key, Serializable::class.java)
        } else {
            // Below API 33 plain getSerializable is used. @Suppress covers its deprecation
            // warning. A missing key gives null.
            bundle.getSerializable(key)
        }
}

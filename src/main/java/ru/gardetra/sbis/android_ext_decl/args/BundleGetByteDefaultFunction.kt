package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция чтения Byte из Bundle по ключу со значением по умолчанию, результат не возвращается.
 */
object BundleGetByteDefaultFunction : (Bundle, String, Byte) -> Unit {
    override fun invoke(bundle: Bundle, key: String, defaultValue: Byte) {
        bundle.getByte(key, defaultValue)
    }
}

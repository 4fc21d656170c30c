package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** [Bundle.getParcelable] для всех версий API. */
fun <T : Parcelable> Bundle.getParcelableUniversally(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }

/** [Intent.getParcelableExtra] для всех версий API. */
fun <T : Parcelable> Intent.getParcelableUniversally(key: String, clazz: Class<T>): T? =
    extras?.getParcelableUniversally(key, clazz)

/** [Bundle.getSerializable] для всех версий API; значение другого типа даёт исключение при использовании. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> Bundle.getSerializableUniversally(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, Serializable::class.java) as T?
    } else {
        getSerializable(key) as T?
    }

/** [Intent.getSerializableExtra] для всех версий API. */
fun <T : Serializable> Intent.getSerializableUniversally(key: String): T? =
    extras?.getSerializableUniversally(key)

package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle

/** Записать [value] в [Bundle] по правилам [spec]. */
fun <T> Bundle.putKeySpec(spec: KeySpec<T>, value: T) = spec.put(this, value)

/** Прочитать значение из [Bundle] по правилам [spec]. */
fun <T> Bundle.getKeySpec(spec: KeySpec<T>): T = spec.get(this)

/** Записать [value] в extras [Intent] по правилам [spec]. */
fun <T> Intent.putKeySpec(spec: KeySpec<T>, value: T) = spec.put(this, value)

/** Прочитать значение из extras [Intent] по правилам [spec]. */
fun <T> Intent.getKeySpec(spec: KeySpec<T>): T = spec.get(this)

/** То же, что [nonNull], в виде расширения. */
fun <T : Any> KeySpec<T?>.nonNull(): KeySpec<T> = nonNull(this)

package ru.gardetra.sbis.design.theme.res

import androidx.annotation.StringRes

/** Строка-значение [value]. */
fun createString(value: String): PlatformSbisString = PlatformSbisString.Value(value)

/** Строка-значение из этой строки. */
@JvmName("createStringOf")
fun String.createString(): PlatformSbisString = PlatformSbisString.Value(this)

/** Строка из ресурса [stringRes]. */
fun createRes(@StringRes stringRes: Int): PlatformSbisString = PlatformSbisString.Res(stringRes)

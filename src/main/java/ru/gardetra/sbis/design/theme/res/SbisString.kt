package ru.gardetra.sbis.design.theme.res

import android.content.Context

/** Строка, значение которой получается в контексте. */
interface SbisString {
    fun getCharSequence(context: Context): CharSequence

    fun getString(context: Context): String = getCharSequence(context).toString()
}

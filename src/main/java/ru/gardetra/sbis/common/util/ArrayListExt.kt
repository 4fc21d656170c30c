package ru.gardetra.sbis.common.util

/** Коллекция как [ArrayList]: сам список, если он уже [ArrayList], иначе копия. */
fun <T> Collection<T>.asArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)

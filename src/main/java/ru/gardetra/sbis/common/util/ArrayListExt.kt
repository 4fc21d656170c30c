package ru.gardetra.sbis.common.util

/** Коллекция как [ArrayList]: сам список, если он уже [ArrayList], иначе копия. */
fun <T> Collection<T>.asArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)

/** Вызов [asArrayList] в форме статического метода. */
object ArrayListExt {
    @JvmStatic
    fun <T> asArrayList(items: Collection<T>): ArrayList<T> = items.asArrayList()
}

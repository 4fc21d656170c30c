@file:JvmName("CollectionSizes")

package collections

/** Размер [iterable], если это коллекция, иначе [default] (оценка ёмкости для нового списка). */
fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int =
    if (iterable is Collection<*>) iterable.size else default

/*
 * Implements RxJava's Function, so it can be passed to operators such as map. The kind fixed at
 * construction picks the conversion for every call on an instance. Kinds 7, 8, 11 and 21 use
 * built-in conversions that ignore mapperFunction. Every other kind, including negative values and
 * values above 28, returns mapperFunction(t).
 */
package app.databinding.viewmodel

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.AccessMode

/**
 * Maps a value with [mapperFunction], or with a built-in mapping for some [kind] values.
 */
@SuppressWarnings("MagicNumber")
internal class SwitchMapper<T : Any, R : Any>(
    private val kind: Int,
    private val mapperFunction: Function1<T, R>
) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        // For example, an instance built with kind 3 calls mapperFunction(t) and returns its
        // result unchanged.
        return when (kind) {
            0 -> mapperFunction(t)
            1 -> mapperFunction(t)
            2 -> mapperFunction(t)
            3 -> mapperFunction(t)
            4 -> mapperFunction(t)
            5 -> mapperFunction(t)
            6 -> mapperFunction(t)
            // Wraps the list in an Observable that emits its elements in order; if t is not an
            // ArrayList, the cast throws ClassCastException.
            7 -> Observable.fromIterable(t as ArrayList<*>) as R
            // Converts an AccessMode with its toLevel extension; any other input type throws
            // ClassCastException.
            8 -> (t as AccessMode).toLevel() as R
            9 -> mapperFunction(t)
            10 -> mapperFunction(t)
            // Only checks that t is a List, throwing ClassCastException otherwise, and returns
            // Unit without reading the list contents.
            11 -> {
                t as List<*>
                Unit as R
            }
            12 -> mapperFunction(t)
            13 -> mapperFunction(t)
            14 -> mapperFunction(t)
            15 -> mapperFunction(t)
            16 -> mapperFunction(t)
            17 -> mapperFunction(t)
            18 -> mapperFunction(t)
            19 -> mapperFunction(t)
            20 -> mapperFunction(t)
            // Converts a ListScreenEntity with toListData, bypassing mapperFunction.
            21 -> (t as ListScreenEntity).toListData() as R
            22 -> mapperFunction(t)
            23 -> mapperFunction(t)
            24 -> mapperFunction(t)
            25 -> mapperFunction(t)
            26 -> mapperFunction(t)
            27 -> mapperFunction(t)
            28 -> mapperFunction(t)
            else -> mapperFunction(t)
        }
    }
}

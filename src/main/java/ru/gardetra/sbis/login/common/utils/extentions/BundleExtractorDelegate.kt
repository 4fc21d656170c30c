package ru.gardetra.sbis.login.common.utils.extentions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат свойства фрагмента, значение которого читается [extractor] из фрагмента (его аргументов)
 * при каждом обращении.
 */
class BundleExtractorDelegate<T>(private val extractor: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = extractor(thisRef)
}

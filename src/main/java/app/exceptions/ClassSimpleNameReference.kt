/*
 * A zero-argument property reference bound to a receiver, whose get returns that receiver's
 * classSimpleName; the suppressions let it reach that non-public property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.exceptions

import kotlin.jvm.internal.PropertyReference0Impl

import kotlinx.coroutines.classSimpleName

/** @SelfDocumented
 * Скомпилированный (сгенеренный) класс рефлексии для свойства [kotlinx.coroutines.classSimpleName].
 */
internal class ClassSimpleNameReference(
    `receiver`: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(
    `receiver`, owner, name, signature, flags
) {
    /**
     * A null receiver makes the cast throw.
     */
    override fun `get`(): Any? = (`receiver` as Any).classSimpleName
}

/*
 * Pairs a Kotlin type with an optional parent, linking nodes upward into a chain.
 */
package app.util

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeNode(val type: KotlinType, val parent: TypeNode?)

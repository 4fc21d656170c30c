package app.reflect.bridge

import java.lang.reflect.Type
import java.util.Arrays

/**
 * Мнимый компаунд-тип.
 * Используется как заглушка, если в значение класса инлайн (value class) несколько полей.
 */
internal class CompoundType(private val types: Array<Type>) : Type {

    /**
     * The hash is cached once and the array is not copied, so it must not change afterwards.
     */
    private val hash = Arrays.hashCode(types)

    override fun equals(other: Any?): Boolean = other is CompoundType && Arrays.equals(types, other.types)

    /**
     * For example, two types print as "[int, long]".
     */
    override fun getTypeName(): String = types.joinToString(", ", "[", "]")

    override fun hashCode() = hash

    override fun toString(): String = typeName
}

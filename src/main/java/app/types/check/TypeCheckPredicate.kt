/*
 * Classifies compiler types with a function object whose behaviour is fixed by an integer mode
 * passed to its private constructor. The companion creates one shared instance per mode, and
 * callers use these four instances as (UnwrappedType) -> Boolean predicates. Each call dispatches
 * on the mode to one private extension check.
 */
package app.types.check

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/**
 * Предикаты проверки типов (внутреннее представление в компиляторе).
 */
internal class TypeCheckPredicate private constructor(
    private val type: Int
) : (UnwrappedType) -> Boolean {

    override fun invoke(type: UnwrappedType): Boolean {
        // Modes 0, 1 and 2 each select their own check, while every other value, mode 3 included,
        // falls through to the stub-or-error test, so an unexpected mode never throws.
        return when (this.type) {
            TYPE_CHECK_TYPE_PARAMETER -> type.isTypeParameter()
            TYPE_CHECK_ALIAS_PARAMETER -> type.isAliasParameter()
            TYPE_CHECK_ALIAS_OR_PARAMETER -> type.isAliasOrParameter()
            else -> type.isStubOrError()
        }
    }

    private fun UnwrappedType.isTypeParameter(): Boolean = TypeUtils.isTypeParameter(this)

    private fun UnwrappedType.isAliasParameter(): Boolean {
        // A type whose constructor has no declaration descriptor yields false without reaching the
        // library check.
        return constructor.declarationDescriptor?.let { TypeUtilsKt.isTypeAliasParameter(it) } ?: false
    }

    private fun UnwrappedType.isAliasOrParameter(): Boolean {
        // True when the descriptor is either a typealias or a type parameter, and false when the
        // constructor has no descriptor.
        return constructor.declarationDescriptor?.let {
            it is TypeAliasDescriptor ||
            it is TypeParameterDescriptor
        } ?: false
    }

    /**
     * Any one of three conditions is enough: the value is a builder-inference stub, its
     * constructor is a type-variable marker, or the library reports an error type. Evaluation
     * stops at the first match.
     */
    private fun UnwrappedType.isStubOrError(): Boolean {
        return this is StubTypeForBuilderInference ||
               constructor is TypeVariableTypeConstructorMarker ||
               KotlinTypeKt.isError(this)
    }

    companion object {

        /**
         * Mode codes held in the type field and read only by invoke, with one companion instance
         * per code.
         */
        private const val TYPE_CHECK_TYPE_PARAMETER = 0
        private const val TYPE_CHECK_ALIAS_PARAMETER = 1
        private const val TYPE_CHECK_ALIAS_OR_PARAMETER = 2
        private const val TYPE_CHECK_STUB_OR_ERROR = 3

        /**
         * Проверка, является ли тип параметром типа.
         */
        @JvmStatic
        val TYPE_PARAMETER_CHECK = TypeCheckPredicate(TYPE_CHECK_TYPE_PARAMETER)

        /**
         * Проверка, является ли классификатор типа параметром typealias.
         */
        @JvmStatic
        val TYPE_ALIAS_PARAMETER_CHECK = TypeCheckPredicate(TYPE_CHECK_ALIAS_PARAMETER)

        /**
         * Проверка, объявлен ли классификатор типа как typealias или параметр типа.
         */
        @JvmStatic
        val TYPE_ALIAS_OR_PARAMETER_CHECK = TypeCheckPredicate(TYPE_CHECK_ALIAS_OR_PARAMETER)

        /**
         * Проверка на stub-тип, переменную типа или ошибочный тип.
         */
        @JvmStatic
        val ERROR_OR_STUB_CHECK = TypeCheckPredicate(TYPE_CHECK_STUB_OR_ERROR)
    }
}

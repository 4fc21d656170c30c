package app.exceptions

import java.lang.reflect.Constructor

import androidx.annotation.IntDef

/**
 * Функтор, реализующий функцию [invoke] для [Throwable].
 *
 * Возможные способы создания:
 * - [ConstructorFlags.MESSAGE] берет сообщение у полученного исключения и вызывает переданный
 *     конструктор, используя это сообщение, а после инициализирует cause.
 * - [ConstructorFlags.CAUSE] вызывает переданный конструктор, используя полученное исключение
 *     в качетсве причины.
 * - [ConstructorFlags.MESSAGE_AND_CAUSE] вызывает переданный конструктор, используя полученное
 *     исключение в качетсве причины, и его сообщение
 * - [ConstructorFlags.EMPTY] вызывает переданный конструктор без параметров, а после инициализирует
 *     cause.
 */
internal class ThrowableRecreator(
    private val constructorToCall: Constructor<*>,
    @ConstructorFlags private val kind: Int
) : (Throwable) -> Throwable {

    /**
     * The result is cast to Throwable, so a constructor of another class fails with
     * ClassCastException. Reflection wraps anything the constructor itself throws. Every kind
     * other than 0..2, EMPTY included, takes the no-argument branch.
     */
    override fun invoke(throwable: Throwable): Throwable =
        when (kind) {
            // initCause throws IllegalStateException if the constructor already set a cause, so
            // this branch suits only constructors that leave the cause unset.
            ConstructorFlags.MESSAGE -> constructorToCall.newInstance(throwable.message)
                .also { (it as Throwable).initCause(throwable) }
            ConstructorFlags.CAUSE -> constructorToCall.newInstance(throwable)
            // Arguments are passed message first, then cause, so the constructor must declare them
            // in that order.
            ConstructorFlags.MESSAGE_AND_CAUSE -> constructorToCall.newInstance(
                throwable.message,
                throwable
            )
            else -> constructorToCall.newInstance()
                .also { (it as Throwable).initCause(throwable) }
        } as Throwable

    /**
     * Виды конструкторов, которые можно засечь при рекреации.
     */
    @IntDef(ConstructorFlags.MESSAGE, ConstructorFlags.CAUSE, ConstructorFlags.MESSAGE_AND_CAUSE, ConstructorFlags.EMPTY)
    private annotation class ConstructorFlags {
        /**
         * The values must stay distinct and match the branches in invoke.
         */
        companion object {
            /** Конструктор принимает и сообщение, и причину. */
            const val MESSAGE_AND_CAUSE = 0
            /** Конструктор принимает только сообщение. */
            const val MESSAGE = 1
            /** Конструктор принимает только причину. */
            const val CAUSE = 2
            /** Конструктор принимает ничего. */
            const val EMPTY = 3
        }
    }
}

package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Функтор, объединяющий фильтр имён и селекторы дескрипторов:
 *
 *  - [NAME_FILTER] принимает любое имя;
 *  - [SIMPLE_FUNCTION_SELECTOR], [PROPERTY_SELECTOR] и [CALLABLE_SELECTOR] возвращают переданный дескриптор без
 *    изменений.
 */
internal class DescriptorFilter(private val kind: Int) : Function1<Any, Any> {

    /**
     * Each branch only casts, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p0: Any): Any = when(kind) {
        0 -> {
            // Kind 0 accepts every Name and always returns true.
            p0 as Name
            true
        }
        // Kinds 1, 2 and any other value return the argument itself after the cast.
        1 -> p0 as SimpleFunctionDescriptor
        2 -> p0 as PropertyDescriptor
        else -> p0 as CallableDescriptor
    }

    companion object {
        val NAME_FILTER = DescriptorFilter(0)
        val SIMPLE_FUNCTION_SELECTOR = DescriptorFilter(1)
        val PROPERTY_SELECTOR = DescriptorFilter(2)
        val CALLABLE_SELECTOR = DescriptorFilter(3)
    }
}

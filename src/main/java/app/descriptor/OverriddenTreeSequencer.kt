/*
 * Adapts the overridden-tree sequence helper into a function value whose useOriginal flag is fixed
 * at construction and passed unchanged on every call.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class OverriddenTreeSequencer(private val useOriginal: Boolean) :
    (CallableMemberDescriptor) -> Sequence<CallableMemberDescriptor> {

    override fun invoke(descriptor: CallableMemberDescriptor) =
        DescriptorUtilsKt.overriddenTreeAsSequence(descriptor, useOriginal)
}

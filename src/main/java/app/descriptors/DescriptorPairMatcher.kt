/*
 * Two-argument predicate for one ordered pair of descriptors. It is true only when left equals
 * first and right equals second, so the swapped pair gives false.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

private class DescriptorPairMatcher(
    private val first: CallableDescriptor,
    private val second: CallableDescriptor
) : (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
  override fun invoke(left: DeclarationDescriptor, right: DeclarationDescriptor): Boolean {
    return left == this.first && right == this.second
  }
}

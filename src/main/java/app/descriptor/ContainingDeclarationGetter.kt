/*
 * Exposes a descriptor's containing declaration as a function object that can be passed wherever a
 * lambda is expected.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class ContainingDeclarationGetter : (DeclarationDescriptor) -> DeclarationDescriptor? {

    override fun invoke(descriptor: DeclarationDescriptor) =
        descriptor.containingDeclaration

    companion object {
        val instance: ContainingDeclarationGetter = ContainingDeclarationGetter()
    }
}

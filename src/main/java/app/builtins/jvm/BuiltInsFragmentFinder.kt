/*
 * Finds, for a module, the first package fragment of the package named by
 * JvmBuiltInClassDescriptorFactory.e that is a BuiltInsPackageFragment.
 */
package app.builtins.jvm

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object BuiltInsFragmentFinder : Function1<ModuleDescriptor, BuiltInsPackageFragment> {

    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment =
        module.getPackage(JvmBuiltInClassDescriptorFactory.e).fragments
            .asSequence()
            .filterIsInstance<BuiltInsPackageFragment>()
            .first()
}

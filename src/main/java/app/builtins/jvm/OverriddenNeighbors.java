/*
 * Supplies the edges for a DFS over callable members. The neighbours of a member are the members
 * that its original declaration overrides, so a walk from one member follows its override chain
 * upward.
 */
package app.builtins.jvm;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Neighbors of a descriptor for DFS: the descriptors overridden by its original.
 */
public final class OverriddenNeighbors implements DFS.Neighbors 
{
    public static final OverriddenNeighbors INSTANCE;

    static 
    {
        INSTANCE = new OverriddenNeighbors();
    }

    @Override
    public final Iterable getNeighbors(Object obj)
    {
KProperty[] properties = JvmBuiltInsCustomizer.$$delegatedProperties;
// The argument is cast to CallableMemberDescriptor, so any other object throws ClassCastException.
return ((CallableMemberDescriptor)obj).getOriginal().getOverriddenDescriptors();
    }

}

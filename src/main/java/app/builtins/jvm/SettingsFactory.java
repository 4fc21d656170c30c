/*
 * Stores a module descriptor and a flag, and builds a new JvmBuiltIns settings object from them on
 * each invoke call. Nothing is built until the function is called.
 */
package app.builtins.jvm;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class SettingsFactory implements Function0 
{
    public final ModuleDescriptor moduleDescriptor;
    public final boolean settingsFlag;

    @Override
    public final Object invoke()
    {
KProperty[] properties = JvmBuiltIns.$$delegatedProperties;
return new JvmBuiltIns.Settings(this.moduleDescriptor, this.settingsFlag);
    }

    public SettingsFactory(final ModuleDescriptor moduleDescriptor, final boolean settingsFlag) {
        this.moduleDescriptor = moduleDescriptor;
        this.settingsFlag = settingsFlag;
    }

}

/*
 * Offers one shared built-ins object that is fully set up inside the static initializer, so any
 * reader of INSTANCE gets it ready to use. Its platform declaration filter is the fixed All
 * instance.
 */
package app.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.FallbackBuiltIns$Companion;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Built-ins backed by a lock-based storage manager; the shared instance creates its built-ins module on class load.
 */
public final class FallbackBuiltIns extends KotlinBuiltIns 
{
    public static final FallbackBuiltIns$Companion Companion = new FallbackBuiltIns$Companion(null);

    public static final FallbackBuiltIns INSTANCE;

    static 
    {
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        // The module is created before the assignment, so INSTANCE never refers to an object that
        // lacks its module.
        builtIns.createBuiltInsModule(true);
        INSTANCE = builtIns;
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() 
    {
        // Every call returns the same shared All filter object.
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    /**
     * Instances built through this public constructor get no module from this class; only INSTANCE
     * has one created here.
     */
    public FallbackBuiltIns(final StorageManager storageManager) 
    {
        super(storageManager);
    }
}

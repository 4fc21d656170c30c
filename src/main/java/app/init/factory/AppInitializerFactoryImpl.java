/*
 * On create, builds one of four initializers, chosen by the type given at construction. Types 0, 1
 * and 2 give ConcurrentBlockingInitializer, BlockingInitializer and ConcurrentAsyncInitializer,
 * and any other value gives AsyncInitializer. Every branch passes on the stored blocking flag, the
 * stored initializer list and the first two callbacks. The non-concurrent branches receive the
 * third and fourth callbacks wrapped together in one CombinedFunction. The fields are final, so
 * repeated create calls use the same configuration.
 */
package app.init.factory;

import android.app.Application;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory;
import ru.gardetra.sbis.base_app_initializers.initializers.AsyncInitializer;
import ru.gardetra.sbis.base_app_initializers.initializers.BlockingInitializer;
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer;
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer;
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer;

public final class AppInitializerFactoryImpl implements AppInitializerFactory {

    /**
     * Picks the branch in create; every value other than 0, 1 or 2 falls to the default
     * AsyncInitializer branch.
     */
    public final int type;

    public final boolean blocking;

    public final List initializers;

    public AppInitializerFactoryImpl(int type, List list, boolean blocking) {
        this.type = type;
        this.blocking = blocking;
        this.initializers = list;
    }

    @Override // ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
    public final AppInitializer create(
            Application application,
            boolean prioritizeFirstDraw,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function0 function04) {
        // prioritizeFirstDraw, together with a constant true, reaches only the branches for type 2
        // and the default. Types 0 and 1 do not pass it on.
        switch (this.type) {
            case 0:
                boolean concurrentBlockingInitialization = blocking;
                List concurrentBlockingInitializers = initializers;
                return new ConcurrentBlockingInitializer(
                        concurrentBlockingInitialization,
                        function0, function02, function03, function04,
                        concurrentBlockingInitializers);
            case 1:
                boolean blockingInitialization = blocking;
                List blockingInitializers = initializers;
                return new BlockingInitializer(
                        blockingInitialization,
                        function0,
                        function02,
                        new CombinedFunction(1, function03, function04),
                        blockingInitializers);
            case 2:
                boolean concurrentAsyncInitialization = blocking;
                List concurrentAsyncInitializers = initializers;
                return new ConcurrentAsyncInitializer(
                        concurrentAsyncInitialization,
                        function0,
                        function02,
                        function03,
                        function04,
                        concurrentAsyncInitializers,
                        true,
                        prioritizeFirstDraw);
            default:
                boolean asyncInitialization = blocking;
                List asyncInitializers = initializers;
                return new AsyncInitializer(
                        asyncInitialization, function0, function02,
                        new CombinedFunction(0, function03, function04),
                        true, prioritizeFirstDraw, asyncInitializers);

        }
    }
}

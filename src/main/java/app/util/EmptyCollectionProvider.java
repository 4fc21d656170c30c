/*
 * Supplies an empty Kotlin list whenever a collection is requested, through one shared Function0
 * INSTANCE.
 */
package app.util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EmptyCollectionProvider implements Function0<Collection<?>> {

    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    @Override
    public final Collection<?> invoke() {
        return CollectionsKt.emptyList();
    }
}

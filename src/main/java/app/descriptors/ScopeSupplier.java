/*
 * Derives a value lazily from a wrapped supplier, and the kind code picks how. Kind 0 reads a
 * MemberScope and unwraps an AbstractScopeAdapter through getActualScope, returning any other
 * scope as is. Every other kind copies the supplied Iterable into a set.
 */
package app.descriptors;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class ScopeSupplier implements Function0 {

    public final Function0 supplier;
    public final int kind;

    public ScopeSupplier(Function0 function0, int i) {
        this.kind = i;
        this.supplier = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.supplier;
        switch (this.kind) {
            case 0:
                MemberScope memberScope = (MemberScope) function0.invoke();
                return memberScope instanceof AbstractScopeAdapter ? ((AbstractScopeAdapter) memberScope).getActualScope() : memberScope;
            default:
                KProperty[] kPropertyArr = DeserializedMemberScope.e;
                // The supplier must yield an Iterable here, and repeated elements collapse into
                // one.
                return CollectionsKt___CollectionsKt.toSet((Iterable) function0.invoke());
        }
    }
}

/*
 * Supplies member descriptors for a StaticScopeForKotlinEnum, and the kind code given at
 * construction picks the list. Kind 0 builds the valueOf and values function descriptors from the
 * scope's a field. Any other kind yields the entries property descriptor when the scope's b flag
 * is set, and an empty list otherwise.
 */
package app.descriptors;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

public final class EnumMembersSupplier implements Function0 {

    public final StaticScopeForKotlinEnum scope;
    /**
     * Only 0 is tested; every other value takes the entries branch.
     */
    public final int kind;

    public EnumMembersSupplier(StaticScopeForKotlinEnum staticScopeForKotlinEnum, int i) {
        this.kind = i;
        this.scope = staticScopeForKotlinEnum;
    }

    @Override
    public final Object invoke() {
        List listOf;
        List listOfNotNull;
        StaticScopeForKotlinEnum staticScopeForKotlinEnum = this.scope;
        switch (this.kind) {
            case 0:
                listOf = CollectionsKt__CollectionsKt.listOf((Object[]) new SimpleFunctionDescriptor[]{DescriptorFactory.createEnumValueOfMethod(staticScopeForKotlinEnum.a), DescriptorFactory.createEnumValuesMethod(staticScopeForKotlinEnum.a)});
                return listOf;
            default:
                if (staticScopeForKotlinEnum.b) {
                    // listOfNotNull drops a null descriptor, so this list holds zero or one
                    // element.
                    listOfNotNull = CollectionsKt__CollectionsKt.listOfNotNull(DescriptorFactory.createEnumEntriesProperty(staticScopeForKotlinEnum.a));
                    return listOfNotNull;
                }
                return CollectionsKt__CollectionsKt.emptyList();
        }
    }
}

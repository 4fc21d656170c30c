/*
 * Maps each generated view tag string to its layout resource id. The map is raw, so
 * DataBinderMapperImpl casts the values back to Integer; two tags, the default and sw600dp
 * variants, share the consent_fragment id.
 */
package ru.gardetra.sbis.consent;

import java.util.HashMap;

public abstract class LayoutTagMap {
    public static final HashMap tagToLayoutId;

    static {
        HashMap hashMap = new HashMap(4);
        tagToLayoutId = hashMap;
        hashMap.put("layout/consent_fields_0", Integer.valueOf(ConsentResourceIds.layout.consent_fields));
        // The wide-screen tag maps to the same layout id as the default one on the next line, so
        // getLayoutId returns the same id for either tag.
        hashMap.put("layout-sw600dp/consent_fragment_0", Integer.valueOf(ConsentResourceIds.layout.consent_fragment));
        hashMap.put("layout/consent_fragment_0", Integer.valueOf(ConsentResourceIds.layout.consent_fragment));
        hashMap.put("layout/consent_term_item_layout_0", Integer.valueOf(ConsentResourceIds.layout.consent_term_item_layout));
    }
}

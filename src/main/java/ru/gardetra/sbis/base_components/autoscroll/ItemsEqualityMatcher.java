package ru.gardetra.sbis.base_components.autoscroll;

import ru.gardetra.sbis.common.util.CommonUtils;

/**
 * Простейший матчер, который сравнивает объекты на равенство с помощью {@code CommonUtils.equal}.
 */
final public class ItemsEqualityMatcher implements BaseAutoScroller.Matcher {
    @Override
    final public boolean areItemsTheSame(Object item1, Object item2) {
        // Both arguments may be null, as the Matcher contract allows.
        return CommonUtils.equal(item1, item2);
    }
}

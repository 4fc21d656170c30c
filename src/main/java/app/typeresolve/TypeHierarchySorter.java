/*
 * Orders types so the deepest in a hierarchy come first, using abstract hooks for raw class,
 * supertypes and enclosing type. heightOf follows those links recursively and caches heights in a
 * map that sortByHeight shares across all bound types.
 */
package app.typeresolve;

import orderings.MapValueOrdering;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.Iterator;

public abstract class TypeHierarchySorter {
    public static final HostServiceB PRIMARY = new HostServiceB(0);
    public static final HostServiceB SECONDARY = new HostServiceB(1);

    public abstract Class rawType(Object type);

    public abstract Iterable supertypes(Object type);

    public abstract Object enclosingType(Object type);

    // Memoized depth: one more than the deepest supertype or enclosing type; interfaces start one level up.
    public final int heightOf(HashMap hashMap, Object type) {
        Integer num = (Integer) hashMap.get(type);
        if (num != null) {
            return num.intValue();
        }
        int deepest = rawType(type).isInterface() ? 1 : 0;
        // Chains must be acyclic, because a height is cached only after its recursion returns. For
        // example, a linkless class gets 1, a linkless interface gets 2, and a class implementing
        // that interface gets max(0, 2) + 1 = 3.
        for (Object supertype : supertypes(type)) {
            deepest = Math.max(deepest, heightOf(hashMap, supertype));
        }
        Object enclosingType = enclosingType(type);
        if (enclosingType != null) {
            deepest = Math.max(deepest, heightOf(hashMap, enclosingType));
        }
        int height = deepest + 1;
        hashMap.put(type, Integer.valueOf(height));
        return height;
    }

    // Returns the types ordered by descending height.
    public ImmutableList sortByHeight(ImmutableCollection boundTypes) {
        HashMap<Object, Integer> hashMap = Maps.newHashMap();
        Iterator it = boundTypes.iterator();
        while (it.hasNext()) {
            heightOf(hashMap, it.next());
        }
        // The map also holds every supertype and enclosing type reached, so they appear in the
        // result alongside the bound types.
        return new MapValueOrdering(Ordering.natural().reverse(), hashMap).immutableSortedCopy(hashMap.keySet());
    }
}

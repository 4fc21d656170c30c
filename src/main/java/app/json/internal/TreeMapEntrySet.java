/*
 * Live set view over a LinkedTreeMap that reads and writes the map directly instead of copying it.
 * Kind 0 makes it a view of entries, where membership means an equal key mapped to an equal value;
 * any other kind makes it a view of keys. Iteration comes from a TreeMapIterator built with the
 * matching 0 or 1 flag, while size and clear go straight to the map. Changes made through the view
 * or through the map are therefore seen by both.
 */
package app.json.internal;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class TreeMapEntrySet extends AbstractSet {
    /**
     * 0 selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int kind;
    public final LinkedTreeMap map;

    public TreeMapEntrySet(LinkedTreeMap linkedTreeMap, int i) {
        this.kind = i;
        this.map = linkedTreeMap;
    }

    @Override
    public final void clear() {
        // Both kinds empty the backing map, so clearing the view clears the map too.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                TreeNode treeNode = null;
                // A non-entry can never belong to an entry set, so it returns false without
                // touching the map.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                LinkedTreeMap linkedTreeMap = this.map;
                linkedTreeMap.getClass();
                Object key = entry.getKey();
                TreeNode found = null;
                // A null key is never looked up and counts as absent; a key of an incomparable
                // type makes find throw ClassCastException, which is also read as absent.
                if (key != null) {
                    try {
                        found = linkedTreeMap.find(key, false);
                    } catch (ClassCastException e) {
                        found = null;
                    }
                }
                if (found != null) {
                    Object obj2 = found.value;
                    Object value = entry.getValue();
                    // The value must match as well: the entry ("a", 1) is contained only if the
                    // map maps "a" to a value equal to 1, with two nulls counting as equal.
                    if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                        treeNode = found;
                    }
                }
                return treeNode != null;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new TreeMapIterator(this.map, 0);
            default:
                return new TreeMapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                TreeNode treeNode = null;
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                LinkedTreeMap linkedTreeMap = this.map;
                linkedTreeMap.getClass();
                Object key = entry.getKey();
                TreeNode found = null;
                if (key != null) {
                    try {
                        found = linkedTreeMap.find(key, false);
                    } catch (ClassCastException e) {
                        found = null;
                    }
                }
                if (found != null) {
                    Object obj2 = found.value;
                    Object value = entry.getValue();
                    if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                        treeNode = found;
                    }
                }
                // Only an exact key and value match is removed; a key present with a different
                // value leaves the map unchanged, and the call returns false.
                if (treeNode != null) {
                    linkedTreeMap.removeInternal(treeNode, true);
                }
                return treeNode != null;
            default:
                LinkedTreeMap linkedTreeMap2 = this.map;
                linkedTreeMap2.getClass();
                TreeNode found2 = null;
                // In key mode the object itself is the key; null and incomparable keys are treated
                // as absent, so nothing is removed.
                if (obj != null) {
                    try {
                        found2 = linkedTreeMap2.find(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (found2 != null) {
                    linkedTreeMap2.removeInternal(found2, true);
                }
                return found2 != null;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both kinds report the map's size field, since each mapping contributes exactly
                // one entry and one key.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}

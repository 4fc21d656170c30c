/*
 * Map entry that is at once a tree node (left, right, parent, height) and a link in a circular
 * doubly linked list (prev, next). equals and hashCode compare key and value as Map.Entry
 * requires, so entries from other maps can match.
 */
package app.json.internal;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public TreeNode left;
    public final Object key;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;
    public int height;

    /**
     * Links the new node between treeNode3 and treeNode2, so both must be non-null; passing the
     * header and header.prev appends it at the tail.
     */
    public TreeNode(TreeNode treeNode, Object key, TreeNode treeNode2, TreeNode treeNode3) {
        this.parent = treeNode;
        this.key = key;
        this.height = 1;
        this.next = treeNode2;
        this.prev = treeNode3;
        treeNode3.next = this;
        treeNode2.prev = this;
    }

    /**
     * Sentinel header: prev and next point to itself, so an empty list is the header alone; key
     * stays null and height 0.
     */
    public TreeNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object ownKey = this.key;
        if (ownKey != null ? ownKey.equals(entry.getKey()) : entry.getKey() == null) {
            Object ownValue = this.value;
            Object value = entry.getValue();
            if (ownValue != null ? ownValue.equals(value) : value == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of key and value hashes, with null counted as 0; a null key with a null value hashes to
     * 0.
     */
    @Override
    public final int hashCode() {
        int keyHash;
        Object ownKey = this.key;
        int valueHash = 0;
        if (ownKey == null) {
            keyHash = 0;
        } else {
            keyHash = ownKey.hashCode();
        }
        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

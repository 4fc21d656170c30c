/*
 * Fixed-capacity stack whose constructors reuse the same size and elements fields to hold other
 * values. The no-argument constructor gives an empty 256-slot array over which push and pop move
 * size.
 */
package type.model;

import androidx.constraintlayout.core.ArrayRow;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import support.Node;

public final class ObjectStack {
    public int size;

    // Either an Object[] used as the stack storage or a single held value
    public final Object elements;

    public ObjectStack(UnwrappedType unwrappedType, int i) {
        this.elements = unwrappedType;
        this.size = i;
    }

    /**
     * Clears the popped slot so the array keeps no reference to it; an empty stack yields null
     * instead of throwing.
     */
    public Object pop() {
        int count = this.size;
        if (count > 0) {
            int top = count - 1;
            Object[] objArr = (Object[]) this.elements;
            Object objObj = objArr[top];
            objArr[top] = null;
            this.size = count - 1;
            return objObj;
        }
        return null;
    }

    /**
     * When the array is full the element is dropped without error, e.g. a 257th push leaves size
     * at 256.
     */
    public void push(ArrayRow element) {
        int i = this.size;
        Object[] objArr = (Object[]) this.elements;
        if (i < objArr.length) {
            objArr[i] = element;
            this.size = i + 1;
        }
    }

    public ObjectStack() {
        this.elements = new Object[256];
    }

    public ObjectStack(int i, Node node) {
        this.size = i;
        this.elements = new Node[]{node};
    }

    public ObjectStack(Node node, Node node2) {
        this.size = 62;
        this.elements = new Node[]{node, node2};
    }
}

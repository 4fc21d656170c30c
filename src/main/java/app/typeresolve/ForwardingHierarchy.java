/*
 * Forwards rawType and enclosingType calls straight to a wrapped sorter and leaves supertypes for
 * subclasses to define. Both forwarding methods are final, so subclasses cannot override them.
 */
package app.typeresolve;

public abstract class ForwardingHierarchy extends TypeHierarchySorter {
    public final TypeHierarchySorter delegate;

    public ForwardingHierarchy(TypeHierarchySorter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Class rawType(Object type) {
        return delegate.rawType(type);
    }

    @Override
    public final Object enclosingType(Object type) {
        return delegate.enclosingType(type);
    }
}

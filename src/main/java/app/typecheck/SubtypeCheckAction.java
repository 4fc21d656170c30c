/*
 * Holds a type checker state, a type system context and two simple types. When invoked, it asks
 * the shared AbstractTypeChecker whether the first type is a subtype of the second for a shared
 * constructor, and returns the result boxed as an Object.
 */
package app.typecheck;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public final class SubtypeCheckAction implements Function0 {
    public final TypeCheckerState state;
    public final TypeSystemContext typeSystemContext;
    public final SimpleTypeMarker subType;
    public final SimpleTypeMarker superType;

    public SubtypeCheckAction(TypeCheckerState typeCheckerState, TypeSystemContext typeSystemContext, SimpleTypeMarker simpleTypeMarker, SimpleTypeMarker simpleTypeMarker2) {
        this.state = typeCheckerState;
        this.typeSystemContext = typeSystemContext;
        this.subType = simpleTypeMarker;
        this.superType = simpleTypeMarker2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TypeCheckerState typeCheckerState = this.state;
        TypeSystemContext typeSystemContext = this.typeSystemContext;
        SimpleTypeMarker simpleTypeMarker = this.subType;
        SimpleTypeMarker simpleTypeMarker2 = this.superType;
        AbstractTypeChecker abstractTypeChecker = AbstractTypeChecker.INSTANCE;
        // The subtype is passed as an argument list from asArgumentList, and the supertype is
        // passed as it is.
        return abstractTypeChecker.isSubtypeForSameConstructor(typeCheckerState, typeSystemContext, typeSystemContext.asArgumentList(simpleTypeMarker), simpleTypeMarker2);
    }
}

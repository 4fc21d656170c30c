/*
 * An immutable bundle of a Kotlin type marker, its Java qualifiers keyed by element type, and a
 * type parameter marker. All three are stored as given, without checks, and never change.
 */
package type.model;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeContext {
    public final KotlinTypeMarker type;

    public final JavaTypeQualifiersByElementType qualifiers;

    public final TypeParameterMarker typeParameter;

    public TypeContext(KotlinTypeMarker kotlinTypeMarker, JavaTypeQualifiersByElementType javaTypeQualifiersByElementType, TypeParameterMarker typeParameterMarker) {
        this.type = kotlinTypeMarker;
        this.qualifiers = javaTypeQualifiersByElementType;
        this.typeParameter = typeParameterMarker;
    }
}

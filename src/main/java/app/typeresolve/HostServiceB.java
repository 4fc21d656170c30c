package app.typeresolve;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two type hierarchies TypeHierarchySorter walks: kind 0 over guava TypeTokens (their resolved generic
 * superclass and interfaces, no enclosing type), any other kind over raw classes (superclass, interfaces and
 * enclosing class).
 */
public final class HostServiceB extends TypeHierarchySorter {
    public final int kind;

    public HostServiceB(int kind) {
        this.kind = kind;
    }

    @Override
    public Class rawType(Object type) {
        return kind == 0 ? ((TypeToken) type).getRawType() : (Class) type;
    }

    @Override
    public Iterable supertypes(Object type) {
        if (kind != 0) {
            Class cls = (Class) type;
            List<Object> result = new ArrayList<>(Arrays.asList((Object[]) cls.getInterfaces()));
            if (cls.getSuperclass() != null) {
                result.add(cls.getSuperclass());
            }
            return result;
        }
        TypeToken token = (TypeToken) type;
        Class raw = token.getRawType();
        List<Object> result = new ArrayList<>();
        for (Type iface : raw.getGenericInterfaces()) {
            result.add(token.resolveType(iface));
        }
        if (raw.getGenericSuperclass() != null) {
            result.add(token.resolveType(raw.getGenericSuperclass()));
        }
        return result;
    }

    @Override
    public Object enclosingType(Object type) {
        return kind == 0 ? null : ((Class) type).getEnclosingClass();
    }
}

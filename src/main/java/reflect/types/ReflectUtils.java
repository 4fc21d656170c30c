/*
 * Reflection helpers that score how well argument types fit a parameter list, so candidate methods
 * or constructors can be ranked, and that test or open access to public members. The per-type
 * distance feeds the per-signature distance, where a lower total means a closer match.
 */
package reflect.types;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

import org.apache.commons.lang3.ClassUtils;

import support.ExecutableInfo;

public abstract class ReflectUtils {
    // Primitive types in widening order
    public static final Class[] primitiveTypes = {Byte.TYPE, Short.TYPE, Character.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE};

    /**
     * Primitive targets cost 0.1 for unboxing plus 0.1 per widening step along primitiveTypes,
     * e.g. Integer to long is 0.2; reference targets cost 1 per superclass step, 0.25 on reaching
     * a class assignable to an interface target, and 1.5 extra when no superclass matches, e.g.
     * Integer to Number is 1.0.
     */
    public static float typeDistance(Class cls, Class target) {
        boolean primitive = target.isPrimitive();
        float distance = 0.0f;
        if (primitive) {
            if (!cls.isPrimitive()) {
                cls = ClassUtils.wrapperToPrimitive(cls);
                distance = 0.1f;
            }
            for (int i = 0; cls != target && i < 7; i++) {
                Class[] clsArr = primitiveTypes;
                if (cls == clsArr[i]) {
                    distance += 0.1f;
                    if (i < 6) {
                        cls = clsArr[i + 1];
                    }
                }
            }
            return distance;
        }
        for (; cls != null && !target.equals(cls); cls = cls.getSuperclass()) {
            if (target.isInterface() && ClassUtils.isAssignable(cls, target)) {
                distance += 0.25f;
                break;
            }
            distance += 1.0f;
        }
        return cls == null ? distance + 1.5f : distance;
    }

    /**
     * Returns Float.MAX_VALUE when fewer arguments are given than fixed parameters, else the sum
     * of per-argument distances.
     */
    public static float typeDistance(Class[] argTypes, ExecutableInfo executable) {
        Class[] parameterTypes = executable.parameterTypes;
        boolean varArgs = executable.varArgs;
        int length = parameterTypes.length;
        long fixedCount = varArgs ? length - 1 : length;
        if (argTypes.length < fixedCount) {
            return Float.MAX_VALUE;
        }
        float total = 0.0f;
        for (int i = 0; i < fixedCount; i++) {
            total += typeDistance(argTypes[i], parameterTypes[i]);
        }
        if (varArgs) {
            // Three varargs cases: no trailing arguments charges the component type against
            // Object, a single array argument compares its component type, and anything else
            // charges each trailing argument against the component type.
            boolean noVarArgs = argTypes.length < parameterTypes.length;
            boolean explicitArray = argTypes.length == parameterTypes.length && argTypes[argTypes.length - 1] != null && argTypes[argTypes.length - 1].isArray();
            Class componentType = parameterTypes[parameterTypes.length - 1].getComponentType();
            float cost;
            if (noVarArgs) {
                cost = typeDistance(componentType, Object.class);
            } else {
                if (!explicitArray) {
                    // Each spread argument adds 0.001 on top of its distance, so a varargs match
                    // costs slightly more than a fixed-arity one with equal distances.
                    for (int i = parameterTypes.length - 1; i < argTypes.length; i++) {
                        total += typeDistance(argTypes[i], componentType) + 0.001f;
                    }
                    return total;
                }
                cost = typeDistance(argTypes[argTypes.length - 1].getComponentType(), componentType);
            }
            total += cost + 0.001f;
        }
        return total;
    }

    public static boolean isPublicMember(Member member) {
        return (member == null || !Modifier.isPublic(member.getModifiers()) || member.isSynthetic()) ? false : true;
    }

    public static void makeAccessible(AccessibleObject accessibleObject) {
        if (accessibleObject != null && !accessibleObject.isAccessible()) {
            Member member = (Member) accessibleObject;
            // Modifier bits 7 are PUBLIC, PRIVATE and PROTECTED, so only public members of
            // package-private classes are opened; a refused setAccessible is ignored.
            if (!accessibleObject.isAccessible() && Modifier.isPublic(member.getModifiers()) && (member.getDeclaringClass().getModifiers() & 7) == 0) {
                try {
                    accessibleObject.setAccessible(true);
                } catch (SecurityException unused) {
                }
            }
        }
    }
}

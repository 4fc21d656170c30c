package support;

import java.lang.reflect.Executable;

/**
 * A method's or constructor's parameter types and whether its last parameter is varargs: what
 * ReflectUtils.typeDistance weighs a call's argument types against.
 */
public final class ExecutableInfo {
    public final Class[] parameterTypes;
    public final boolean varArgs;

    public ExecutableInfo(Executable executable) {
        this.parameterTypes = executable.getParameterTypes();
        this.varArgs = executable.isVarArgs();
    }
}

/*
 * Keeps one PhoneValidator_Factory, created when the class loads, for all callers to share.
 */
package holders;

import ru.gardetra.sbis.common.util.validator.PhoneValidator_Factory;

public abstract class PhoneValidatorHolder {
    /** One factory instance, shared. */
    public static final PhoneValidator_Factory INSTANCE = new PhoneValidator_Factory();
}

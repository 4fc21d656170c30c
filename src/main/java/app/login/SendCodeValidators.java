/*
 * Holds one shared SendCodeValidator_Factory, created once when this class is first initialized.
 */
package app.login;

import ru.gardetra.sbis.login.common.utils.validators.SendCodeValidator_Factory;

public abstract class SendCodeValidators {
    public static final SendCodeValidator_Factory factory = new SendCodeValidator_Factory();
}

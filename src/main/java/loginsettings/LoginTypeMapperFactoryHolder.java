/*
 * Holds one shared LoginTypeMapper_Factory, created at class load and reused through the field.
 */
package loginsettings;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper_Factory;

public abstract class LoginTypeMapperFactoryHolder {

    public static final LoginTypeMapper_Factory loginTypeMapperFactory =
            new LoginTypeMapper_Factory();
}

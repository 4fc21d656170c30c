/*
 * Holds one shared LoginSettingsContactMapper_Factory, created at class load and reused by every
 * reader of the field.
 */
package loginsettings;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper_Factory;

public abstract class ContactMapperFactoryHolder {

    public static final LoginSettingsContactMapper_Factory contactMapperFactory =
            new LoginSettingsContactMapper_Factory();
}

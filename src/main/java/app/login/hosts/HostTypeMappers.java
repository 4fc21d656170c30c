package app.login.hosts;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.login.common.host.data.mappers.HostTypeMapper_Factory;

/**
 * Хранилище фабрики маппера типов хостов.
 */
public abstract class HostTypeMappers {

    /**
     * Фабрика маппера.
     */
    @NonNull
    public static final HostTypeMapper_Factory factory = new HostTypeMapper_Factory();
}

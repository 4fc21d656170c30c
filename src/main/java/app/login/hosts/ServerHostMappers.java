package app.login.hosts;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper_Factory;

/**
 * Хранилище фабрики маппера серверных хостов.
 */
public abstract class ServerHostMappers {

    /**
     * Фабрика маппера.
     */
    @NonNull
    public static final ServerHostMapper_Factory factory = new ServerHostMapper_Factory();
}

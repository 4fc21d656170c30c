package app.language.factories;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.language.domain.RestartInteractor_Factory;

/**
 * Хранилище фабрики интерактора перезапуска в статическом поле.
 */
public abstract class RestartInteractorFactories {

    /**
     * Фабрика интерактора перезапуска.
     */
    @NonNull
    public static final RestartInteractor_Factory factory = new RestartInteractor_Factory();
}

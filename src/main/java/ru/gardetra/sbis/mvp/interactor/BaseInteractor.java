package ru.gardetra.sbis.mvp.interactor;

/**
 * Базовый класс интеракторов и команд MVP.
 */
@Deprecated
public abstract class BaseInteractor {
}

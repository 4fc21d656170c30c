package ru.gardetra.sbis.mvp.interactor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Базовый класс интеракторов и команд MVP.
 */
@Deprecated
public abstract class BaseInteractor {

    /**
     * Выполняет поток в фоне (io), результат отдаёт в главном потоке.
     */
    protected <T> ObservableTransformer<T, T> observableBackgroundSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

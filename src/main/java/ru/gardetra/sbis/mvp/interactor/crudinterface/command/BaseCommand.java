package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.gardetra.sbis.mvp.interactor.BaseInteractor;

/**
 * Базовый класс для всех комманд в remote-репозитории.
 * Содержит в себе общие методы для всех комманд.
 */
@Deprecated
public abstract class BaseCommand extends BaseInteractor {
    /**
     * Shared flag so isLoading can be read from any thread. It is set on subscribe and cleared
     * when the stream ends or is disposed.
     */
    public final AtomicBoolean loading = new AtomicBoolean();

    /**
     * Получение состояния загрузки.
     *
     * @return Признак выполнения комманды.
     */
    public boolean isLoading() {
        return loading.get();
    }

    /**
     * Пометка команды как завершенной.
     */
    @CallSuper
    public void onFinishCommand() {
        loading.set(false);
    }

    /**
     * Пометка команды как находящейся в процессе исполнения.
     */
    @CallSuper
    public void onStartCommand() {
        loading.set(true);
    }

    /**
     * Перегрузочный метод, результат которого будет отправлен на выполнение.
     *
     * @param completable Выполняемая команда.
     * @return Результат выполнении команды.
     */
    @NonNull
    public Completable performAction(@NonNull Completable completable) {
        // doOnSubscribe sets the flag on every subscription, and doFinally clears it after
        // completion, error or disposal. Overlapping subscriptions share one flag, so the first
        // one to end clears it.
        return completable.doOnSubscribe(disposable -> onStartCommand())
                .doFinally(new FinishCommandAction(this));
    }

    /**
     * Перегрузочный метод, результат которого будет отправлен на выполнение.
     *
     * @param observable Выполняемая команда.
     * @return Результат выполнении команды.
     */
    @NonNull
    public <T> Observable<T> performAction(@NonNull Observable<T> observable) {
        return observable.doOnSubscribe(s -> onStartCommand())
                .doFinally(new FinishCommandAction(this));
    }

    /**
     * Перегрузочный метод, результат которого будет отправлен на выполнение.
     *
     * @param single Выполняемая команда.
     * @return Результат выполнении команды.
     */
    @NonNull
    public <T> Single<T> performAction(@NonNull Single<T> single) {
        return single.doOnSubscribe(disposable -> onStartCommand())
                .doFinally(new FinishCommandAction(this));
    }
}

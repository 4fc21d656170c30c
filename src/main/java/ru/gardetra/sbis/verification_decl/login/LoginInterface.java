package ru.gardetra.sbis.verification_decl.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;
import ru.gardetra.sbis.verification_decl.account.UserAccount;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

/**
 * API модуля авторизации для остальных модулей приложения.
 */
public interface LoginInterface extends Feature, CurrentAccount, CurrentPersonalAccount, LoadCurrentPersonalAccount,
        PersonalAccounts, PersonalAccountsExcludePrivate, AuthEventsObservableProvider {

    /** Подготовка модуля авторизации при старте приложения. */
    void initialize(@NonNull Application application);

    /** Пользователь авторизован. */
    boolean isAuthorized();

    /** Токен (идентификатор сессии) авторизованного пользователя. */
    @Nullable
    String getToken();

    /** Текущая учётная запись или null без авторизации. */
    @Nullable
    UserAccount getCurrentAccount();

    /** Изменения учётной записи пользователя. */
    @NonNull
    Observable<UserAccount> getUserAccountObservable();

    /** События авторизации. */
    @NonNull
    Observable<AuthEvent> getEventsObservable();

    /** События смены хоста. */
    @NonNull
    Observable<HostEvent> getHostEventObservable();

    /** Текущий личный кабинет из кеша. */
    @Nullable
    PersonalAccount getCurrentPersonalAccount();

    /** Загрузка текущего личного кабинета. */
    @NonNull
    Observable<PersonalAccount> loadCurrentPersonalAccount();

    /** Все личные кабинеты пользователя. */
    @NonNull
    List<PersonalAccount> getPersonalAccounts();

    /** Личные кабинеты юр. лиц (без частного). */
    @NonNull
    List<PersonalAccount> getPersonalAccountsExcludePrivate();

    /** Привязать внешний токен к текущему пользователю. */
    @NonNull
    Completable linkExternalTokenWithUser(@NonNull String token);

    /** Разрешено ли удалённое подключение текущему пользователю. */
    boolean isRemoteConnectionAllowed();

    /** Класс Activity экрана входа. */
    @NonNull
    Class<? extends Activity> getLoginActivityClass();

    /** Выход текущего пользователя. */
    void logout();

    /** Открыть экран входа; при forceLogout текущая сессия завершается. */
    void startLoginActivity(boolean forceLogout);

    /** Показать экран блокировки, если пора. */
    void runLockScreenIfTime(@NonNull Context context);

    /** Фрагмент-хост экранов авторизации. */
    @NonNull
    Fragment getHostFragment(boolean withToolbar, boolean isRoot);

    /**
     * Отложенное получение {@link LoginInterface}.
     */
    interface Provider extends Feature {
        @NonNull
        LoginInterface getLoginInterface();
    }
}

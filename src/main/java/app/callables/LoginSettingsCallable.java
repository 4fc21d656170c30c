package app.callables;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo;

public final class LoginSettingsCallable implements Callable {

    public final int mode;

    public final LoginSettingsRepository repository;

    public LoginSettingsCallable(LoginSettingsRepository loginSettingsRepository, int i) {
        this.mode = i;
        this.repository = loginSettingsRepository;
    }

    @Override
    public final Object call() {
        // Mode 0 returns the LoginSettingsInfo from lambda 0. Any other mode runs lambda 1 for its
        // effect and returns Unit.
        switch (this.mode) {
            case 0:
                return (LoginSettingsInfo) LoginSettingsRepository.mapExceptions(new LoginSettingsLambda(this.repository, 0));
            default:
                LoginSettingsRepository.mapExceptions(new LoginSettingsLambda(this.repository, 1));
                return Unit.INSTANCE;
        }
    }
}

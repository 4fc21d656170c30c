/*
 * Declares what the authorization module takes from the rest of the app, on top of the common auth
 * dependencies. Getters marked Nullable return optional features, so callers must handle null when
 * a feature is absent. The NonNull members are the API service provider, the network utilities and
 * the verification fragment factory.
 */
package ru.gardetra.sbis.login.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider;
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature;
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;

/**
 * Зависимости модуля авторизации от остальных модулей приложения.
 */
public interface AuthDependency extends AuthCommonDependency {

    /**
     * Optional language feature; null when the app does not supply one.
     */
    @Nullable
    LanguageFeature getLanguageFeature();

    @Nullable
    OnboardingFeature getOnboardingFeature();

    /**
     * The MSAL and social sign-in features are optional independently of each other, so either
     * getter may return null.
     */
    @Nullable
    MsalFeature getMsalFeature();

    @Nullable
    SocialFeature getSocialFeature();

    @Nullable
    LogDeliveryService getLoggingService();

    @Nullable
    LoggingFeature getLoggingFeature();

    @Nullable
    LoginExtrasManager getLoginExtrasManager();

    /**
     * Marked NonNull, so implementations must return a provider rather than null.
     */
    @NonNull
    ApiService.Provider getApiServiceProvider();

    @NonNull
    NetworkUtils getNetworkUtils();

    @Nullable
    DiscoveryFeature getDiscoveryFeature();

    @Nullable
    AuthCodeLoginActivityProvider getAuthCodeActivityProvider();

    @Nullable
    OpenLinkController getLinkOpenerCtrl();

    /** Экран подтверждения контакта с предупреждением. */
    @NonNull
    Fragment createVerificationWithAlertFragment(@NonNull ConfirmationType confirmationType, boolean forMessage);
}

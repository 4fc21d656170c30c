package app.common.init;

import ru.gardetra.sbis.auth_social.AuthSocialPlugin;
import ru.gardetra.sbis.common.CommonUtilsPlugin;
import ru.gardetra.sbis.design.change_theme.ChangeThemePlugin;
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProviderImpl;
import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin;
import ru.gardetra.sbis.events_tracker.EventTrackerPlugin;
import ru.gardetra.sbis.language.LanguagePlugin;
import ru.gardetra.sbis.login.AuthPlugin;
import ru.gardetra.sbis.login.common.AuthCommonPlugin;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.contract.AuthAccessDispatcherImpl;
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider;
import ru.gardetra.sbis.permission.PermissionPlugin;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

/**
 * Supplies one plugin feature, chosen by mode.
 */
public final class ValvaToProvider implements FeatureProvider {

    public final int mode;

    public ValvaToProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Feature get() {
        // Modes 1 to 6 ask CommonUtilsPlugin for its singleton component on every call and return
        // one of its members.
        switch (this.mode) {
            case 0:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent();
            case 1:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getNetworkUtils();
            case 2:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getAlternativeNetworkUtils();
            case 3:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getResourceProvider();
            case 4:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getAndroidSystem();
            case 5:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getScrollHelper();
            case 6:
                return CommonUtilsPlugin.INSTANCE.getSingletonComponent().getRxBus();
            // Modes 7 and 9 to 14 all return the same login interface. Only modes 15, 16 and 20
            // return other members of that component.
            case 7:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            // Modes 8, 21, 23 and 24 read from a holder through getValue() and cast the result to
            // the expected type.
            case 8:
                return (AuthAccessDispatcherImpl) AuthPlugin.authAccessDispatcher.getValue();
            case 9:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 10:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 11:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 12:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 13:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 14:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginInterface();
            case 15:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getLoginSettingsInterface();
            case 16:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getAuthUiCompletedChannel();
            case 17:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release();
            // Modes 18 and 19 return static fields as they are, with no component lookup.
            case 18:
                return AuthPlugin.mainFeature;
            case 19:
                return AuthPlugin.secondaryFeature;
            case 20:
                return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getCookieManager();
            case 21:
                return (CookieManagerProvider) AuthPlugin.cookieManagerProvider.getValue();
            case 22:
                return PersonViewPlugin.personViewComponentImpl;
            case 23:
                return (LoginExtrasManager.Provider) AuthCommonPlugin.loginExtrasManagerProvider.getValue();
            case 24:
                return (ThemeChangeFragmentProviderImpl) ChangeThemePlugin.themeChangeFragmentProvider.getValue();
            case 25:
                return PermissionPlugin.INSTANCE.getSingletonComponent$zenronia_release().getPermissionFeature();
            case 26:
                return EventTrackerPlugin.INSTANCE.getEventsTracker();
            case 27:
                return AuthSocialPlugin.INSTANCE.getSocialSingletonComponent$zenronia_release().getFeature();
            case 28:
                return LanguagePlugin.INSTANCE.getLanguageComponent$zenronia_release();
            // Modes 29 and above and negative modes all return the language feature.
            default:
                return LanguagePlugin.INSTANCE.getLanguageFeature$zenronia_release();
        }
    }
}

package app.callables;

import app.callbacks.DispatchLambda;
import app.collections.CollectionUtils;

import androidx.tracing.Trace;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.util.concurrent.B_2;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService;
import ru.gardetra.sbis.fresco.bincontent.BinContentDiskCache;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.pin_code.PinCodeViewModel;

/**
 * Runs one of several deferred calls, chosen by mode, on the two stored values.
 */
public final class DelegatingCallable implements Callable {

    public final int mode;

    public final Object first;

    public final Object second;

    public DelegatingCallable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws Exception {
        // first is the receiver in most modes and second is the argument. A pair that does not fit
        // the mode fails at the cast with ClassCastException.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.mode) {
            case 0:
                LoginType loginType = (LoginType) obj;
                LoginSettingsRepository loginSettingsRepository = (LoginSettingsRepository) obj2;
                // Like LoginSettingsCallable, this runs only for its effect and returns Unit.
                LoginSettingsRepository.mapExceptions(new DispatchLambda(1, loginSettingsRepository, loginType));
                return Unit.INSTANCE;
            case 1:
                ((BinContentService) ((BinContentDiskCache) obj2).binContentService.getValue()).removeLocalFile((String) obj);
                // This mode has no result, so the call returns null.
                return null;
            case 2:
                return ((PinCodeViewModel) obj2).pinCodeUseCase.onCodeEntered((String) obj);
            case 3:
                HostRepository hostRepository = (HostRepository) obj2;
                String str = (String) obj;
                // endSection() is in finally, so the trace section closes on the same thread even
                // if setCustomHost throws.
                Trace.beginSection("HostRepository#setCustomHostRx");
                try {
                    return hostRepository.setCustomHost(str);
                } finally {
                    Trace.endSection();
                }
            case 4:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj2;
                String str2 = (String) obj;
                if (lottieAnimationView.m) {
                    return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), str2);
                }
                return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), str2, null);
            case 5:
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) obj2, (String) obj);
            case 6:
                return LottieCompositionFactory.fromJsonSync((JSONObject) obj2, (String) obj);
            case 7:
                return LottieCompositionFactory.fromJsonStringSync((String) obj2, (String) obj);
            case 8:
                return LottieCompositionFactory.fromJsonReaderSync((JsonReader) obj2, (String) obj);
            case 9:
                FilterAndPageProvider filterAndPageProvider = (FilterAndPageProvider) obj2;
                Integer pageNumber = filterAndPageProvider.getPageNumber();
                // Returns a one-element list that pairs the requested page number with that page's
                // result.
                return CollectionUtils.listOf(new Pair(pageNumber, ((CrudRepository) obj).serviceWrapper.list(filterAndPageProvider.getServiceFilter())));
            case 10:
                // Runs the callable under the supplied thread name, then restores the old one
                Callable callable = (Callable) obj;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // The old name is put back only if setting the new one succeeded. Because this is
                // done in finally, it also happens when the callable throws.
                boolean restoreName = Callables.trySetName((String) ((B_2) obj2).get(), currentThread);
                try {
                    return callable.call();
                } finally {
                    if (restoreName) {
                        Callables.trySetName(name, currentThread);
                    }
                }
            case 11:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) obj2, (FirebaseRemoteConfigSettings) obj);
            case 12:
                return ConfigCacheClient.b((ConfigCacheClient) obj2, (ConfigContainer) obj);
            case 13:
                FileUriUtil.Companion companion = FileUriUtil.Companion;
                return ((FileUriUtil) obj2).getFileName((String) obj);
            // Mode 14 and above and negative modes land here. Note the order: the Function0 is
            // first, the repository second.
            default:
                return ValidationRepository.invokeValidation((Function0) obj2, (ValidationRepository) obj);
        }
    }
}

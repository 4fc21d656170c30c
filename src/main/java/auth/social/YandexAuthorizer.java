package auth.social;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.yandex.authsdk.YandexAuthSdk;

import app.collectors.SocialAuthResultCallback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.LazyKt;

import ru.gardetra.sbis.auth_social.manager.VeldeNixContract;
import ru.gardetra.sbis.login.common.utils.SocialAppContract;

/**
 * Autorizer, который инициирует авторизацию Yandex через интент YandexAuthSdk,
 * получая результат через ActivityResultLauncher вызывающего фрагмента
 */
public final class YandexAuthorizer implements VeldeNixContract {
   public final Lazy<Context> lazyContext;
   public final ActivityResultLauncher launcher;
   public final Lazy<YandexAuthSdk> lazySdk;

   public YandexAuthorizer(Fragment fragment, Callbacks callbacks) {
      // The context and the SDK are both built lazily, so nothing reads from the fragment until
      // auth first runs.
      this.lazyContext = LazyKt.lazy(new AuthAppContextProvider(fragment));
      // Registration happens here, during construction, because AndroidX rejects launcher
      // registration once the fragment has reached STARTED; each result goes to this callback
      // along with the caller's callbacks.
      this.launcher = fragment.registerForActivityResult(new SocialAppContract(), new SocialAuthResultCallback(1, this, callbacks));
      this.lazySdk = LazyKt.lazy(new YandexAuthSdkFactory(this));
   }

   /**
    * Запускает процесс авторизации через соцсеть
    *
    * @param continuation Coroutine continuation
    */
   @Override
   public Object auth(Continuation continuation) {
      // The first call builds the SDK and resolves the context; later calls reuse both.
      Intent intent = lazySdk.getValue().createLoginIntent(this.lazyContext.getValue(), null);
      this.launcher.launch(intent);
      // Returns at once without suspending; the login outcome arrives later through the registered
      // callback, not through this continuation.
      return Unit.INSTANCE;
   }
}

/*
 * Starts sign-in for the APPLE provider by showing AppleDialogFragment as a child of the host
 * fragment. The outcome does not come back from auth; it arrives later as a fragment result under
 * the key SF_APPLE_RESULT and is parsed by SocialAuthResultListener.
 */
package auth.social;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.gardetra.sbis.auth_social.manager.VeldeNixContract;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleDialogFragment;

/**
 * Autorizer, который инициирует аторизацию Apple в собтсвенном фрагменте авторизации
 */
public final class AppleAuthorizer implements VeldeNixContract {
   public final Fragment fragment;

   public AppleAuthorizer(Fragment fragment, Callbacks callbacks) {
      this.fragment = fragment;
      // The listener is registered in the constructor with type 0, which selects the APPLE branch.
      // This puts it in place before auth shows the dialog, and it is bound to the host fragment's
      // lifecycle.
      fragment.getChildFragmentManager().setFragmentResultListener("SF_APPLE_RESULT", fragment, new SocialAuthResultListener(callbacks, 0));
   }

   /**
    * Запускает процесс авторизации через соцсеть
    *
    * @param continuation Coroutine continuation
    */
   @Override
   public Object auth(Continuation continuation) {
      (new AppleDialogFragment()).show(this.fragment.getChildFragmentManager(), "APPLE_TAG");
      // Returns Unit at once without suspending; the result reaches the caller only through the
      // callbacks.
      return Unit.INSTANCE;
   }
}

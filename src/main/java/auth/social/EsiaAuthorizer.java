/*
 * Starts ESIA sign-in by showing EsiaDialogFragment in the host fragment's child fragment manager.
 * The dialog's outcome returns as a fragment result under SF_ESIA_RESULT and is parsed by
 * SocialAuthResultListener with type 1.
 */
package auth.social;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.gardetra.sbis.auth_social.manager.VeldeNixContract;
import ru.gardetra.sbis.auth_social.manager.autorizers.EsiaAuthorizer$Companion;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaDialogFragment;

/**
 * Autorizer, который инициирует авторизацию Esia в отдельном диалоге
 */
public final class EsiaAuthorizer implements VeldeNixContract {
   static {
      new EsiaAuthorizer$Companion(null);
   }

   public final Fragment fragment;

   public EsiaAuthorizer(Fragment fragment, Callbacks callbacks) {
      this.fragment = fragment;
      // Type 1 routes results to the listener's non-APPLE branch. Registering here, before auth
      // can be called, ensures a result from the dialog has a receiver.
      fragment.getChildFragmentManager().setFragmentResultListener("SF_ESIA_RESULT", fragment, new SocialAuthResultListener(callbacks, 1));
   }

   /**
    * Запускает процесс авторизации через соцсеть
    *
    * @param continuation Coroutine continuation
    */
   @Override
   public Object auth(Continuation continuation) {
      (new EsiaDialogFragment()).show(this.fragment.getChildFragmentManager(), "ESIA_TAG");
      // Returns Unit immediately; callers learn the outcome only through the callbacks.
      return Unit.INSTANCE;
   }
}

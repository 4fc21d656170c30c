/*
 * Converts the Bundle delivered by a sign-in dialog into a SocialAuthEvent and hands it to
 * Callbacks.onResultParsed. The type chosen by the registering authorizer decides how the bundle
 * is read. Type 0 reads a code and a state from two bundle keys. Any other type reads a redirect
 * URI string and takes code and state from its query. A bundle missing the expected string
 * produces no callback at all.
 */
package auth.social;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.text.StringsKt;

import ru.gardetra.sbis.auth_social.manager.VeldeNixContract;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider;

public final class SocialAuthResultListener implements FragmentResultListener {
   // 0 - результат авторизации Apple, иначе - результат авторизации ЕСИА
   public final int type;
   public final VeldeNixContract.Callbacks callbacks;

   public SocialAuthResultListener(VeldeNixContract.Callbacks param1, int type) {
      this.type = type;
      this.callbacks = param1;
   }

   /**
    * Разбирает результат диалога авторизации и передаёт событие в колбэки.
    */
   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      int i = this.type;
      VeldeNixContract.Callbacks callbacks;
      switch(i) {
         case 0:
            String code = bundle.getString("APPLE_SIGN_IN_RESULT_CODE");
            if (code != null) {
               String body = bundle.getString("APPLE_SIGN_IN_STATE");

               // True only when code is non-empty and state is non-null and not blank. For
               // example, code "x" with state "  " gives false, so the third event argument is
               // false and the last is true.
               boolean hasUserData = code.length() > 0 && body != null && StringsKt.isBlank((CharSequence)body) ^ true;
               callbacks = this.callbacks;

               callbacks.onResultParsed(
                  new SocialAuthEvent(
                     new SocialAuthData(
                        SocialProvider.APPLE, code, null, body, null, null, null, null, null, null),
                     null,
                     hasUserData,
                     true,
                     !hasUserData)
               );
            }
            break;
         default:
            String string = bundle.getString("ESIA_AUTH_DATA");
            if (string != null) {
               // Uri.parse does not validate its input. getQueryParameter returns null when code
               // or state is absent, and those nulls are passed into SocialAuthData unchanged.
               Uri uri = Uri.parse(string);

               String code1 = uri.getQueryParameter("code");
               String state = uri.getQueryParameter("state");

               // Unlike type 0, the flag here depends only on the raw string being non-empty, and
               // the last argument is always false.
               this.callbacks.onResultParsed(
                  new SocialAuthEvent(
                     new SocialAuthData(SocialProvider.ESIA, code1, null, state, string, null, null, null, null, null),
                        null,
                        string.length() > 0,
                        true,
                        false)
               );
            }
      }
   }
}

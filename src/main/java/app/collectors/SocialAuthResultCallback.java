/*
 * Routes one activity result to one of two handlers chosen by kind, casting owner, callbacks and
 * the result to the types that branch expects. Kind 0 treats the result as a permission grant flag
 * and hands it to an emitter that runs in the delegate fragment's lifecycle scope. Any other kind
 * treats the result as a Bundle from Yandex sign-in, extracts a token through the authorizer's
 * lazily obtained SDK, and reports a Yandex SocialAuthEvent to the callbacks.
 */
package app.collectors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import auth.social.YandexAuthorizer;

import com.yandex.authsdk.YandexAuthToken;

import ru.gardetra.sbis.auth_social.manager.VeldeNixContract;
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission;
import ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider;

import timber.log.Timber;

public final class SocialAuthResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 for a permission result, any other value for the
     * Yandex result; owner, callbacks and the result must match that branch or the casts throw
     * ClassCastException.
     */
    public final int kind;

    public final Object owner;
    public final Object callbacks;

    public SocialAuthResultCallback(int kind, Object owner, Object callbacks) {
        this.kind = kind;
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                boolean isGranted = (boolean) result;

                RequestPermissionDelegate delegate = (RequestPermissionDelegate) owner;

                Fragment resultOwner = delegate.getFragment();
                PermissionResultEmitter emitter = new PermissionResultEmitter(isGranted, resultOwner, delegate, (Permission) callbacks);
                // launchWhenResumed holds the emitter back until the fragment's lifecycle is at
                // least resumed, so the grant flag is not handed on while the screen is paused or
                // stopped.
                LifecycleOwnerKt.getLifecycleScope(resultOwner).launchWhenResumed(
                        (scope, continuation) -> emitter.execute(continuation));

                break;
            default:
                YandexAuthorizer authorizer = (YandexAuthorizer) owner;

                Bundle bundle = (Bundle) result;

                // A null bundle produces no event at all, so the callbacks hear nothing for that
                // result.
                if (bundle != null) {
                    // The bundle is rewrapped in an Intent because extractToken takes a result
                    // code and an Intent; RESULT_OK is passed as that code.
                    Intent intent = new Intent().putExtras(bundle);
                    YandexAuthToken yandexAuthToken = null;
                    try {
                        yandexAuthToken = authorizer.lazySdk.getValue().extractToken(Activity.RESULT_OK, intent);
                    } catch (Exception e) {
                        // A failed extraction is only logged; the token stays null and the event
                        // below reports failure instead of the exception propagating.
                        Timber.i(e);
                    }
                    VeldeNixContract.Callbacks callbacks = (VeldeNixContract.Callbacks) this.callbacks;
                    String accessToken = yandexAuthToken != null ? yandexAuthToken.getValue() : null;
                    // True only for a non-empty token: both null and "" give false.
                    boolean isOk = !(accessToken == null || accessToken.length() == 0);
                    SocialProvider provider = SocialProvider.YANDEX;

                    // Only the provider and access token are filled; the other SocialAuthData
                    // fields and the event's second argument are null, and its two trailing flags
                    // are false.
                    SocialAuthEvent event = new SocialAuthEvent(
                            new SocialAuthData(provider,
                                               null,
                                               accessToken,
                                               null,
                                               null,
                                               null,
                                               null,
                                               null,
                                               null,
                                               null),
                            null,
                            isOk,
                            false,
                            false);

                    callbacks.onResultParsed(event);
                }
        }
    }
}

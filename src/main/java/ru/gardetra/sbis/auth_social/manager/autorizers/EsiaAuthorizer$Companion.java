package ru.gardetra.sbis.auth_social.manager.autorizers;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of the ESIA authorizer that auth.social.EsiaAuthorizer creates when loaded; it holds no
 * members.
 */
public final class EsiaAuthorizer$Companion {
   public EsiaAuthorizer$Companion(DefaultConstructorMarker marker) {
   }
}

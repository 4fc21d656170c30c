/*
 * An OkHttp interceptor that copies the CookieManager's current token id into an X-SBISAccessToken
 * header on each outgoing request.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiServiceContract;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

public final class AccessTokenInterceptor implements Interceptor {
    public final ApiServiceContract contract;
    public final CookieManager cookieManager;

    public AccessTokenInterceptor(ApiServiceContract contract, CookieManager cookieManager) {
        this.contract = contract;
        this.cookieManager = cookieManager;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Throws NullPointerException if contract is null.
        this.contract.getClass();
        Request.Builder builder = chain.request().newBuilder();
        // The token is read for each request, so a token stored later is picked up. With no token
        // the request goes out unchanged.
        String tokenId = this.cookieManager.getTokenId();
        if (tokenId != null) {
            // addHeader appends rather than replaces, so a header already on the request keeps
            // both values.
            builder.addHeader("X-SBISAccessToken", tokenId);
        }
        return chain.proceed(builder.build());
    }
}

// Robolectric shadow standing in for Google Play services' token service: the access token the Google stand-in
// (standin.core.SocialNets) issues for the person signed in to Google on the device.
package standin.shadows;

import android.accounts.Account;
import android.content.Context;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.SocialNets;

@Implements(className = "com.google.android.gms.auth.GoogleAuthUtil")
public class ShadowGoogleAuthUtil {
    @Implementation
    protected static String getToken(Context context, Account account, String scope) throws IOException {
        String token = SocialNets.INSTANCE.issue("google");
        if (token == null) throw new IOException("nobody is signed in to Google on this device");
        return token;
    }
}

/*
 * Static factories that return fresh, empty builders for TrustedBiddingData and AdData, so callers
 * obtain builders through one place.
 */
package app.adsapi;

import android.adservices.common.AdData;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdBuilders {

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}

package audience

import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager

/** Holds the custom audience manager (null where the device has none) that the join and leave coroutines call. */
class ConnectionToClientReducer(val manager: CustomAudienceManager?)

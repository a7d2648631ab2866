// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
// The ad manager: no config, ads off; initialize only notes that it was called.
package com.wbyazta.sdk.core;

import android.app.Activity;

public final class JuheAdManager {
    public JuheAdConfig adConfig = null;
    public boolean initialized;

    public final boolean isAdEnabled() {
        return false;
    }

    public final void initialize(Activity activity) {
        initialized = true;
    }
}

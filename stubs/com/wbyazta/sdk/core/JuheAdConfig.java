// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
package com.wbyazta.sdk.core;

public final class JuheAdConfig {

    public final boolean getSkipSplashAdForAttributedUser() {
        return false;
    }
}

// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
// Companion hands out the one AdConfigHolder.
package com.wbyazta.sdk.core;

public final class AdConfigService {

    public static final class Companion {
        private AdConfigHolder instance;

        public final AdConfigHolder getInstance() {
            if (instance == null) {
                instance = new AdConfigHolder();
            }
            return instance;
        }
    }
}

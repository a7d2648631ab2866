// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
// The ad config: no config URLs, splash ads off.
package com.wbyazta.sdk.core;

public final class AdConfigHolder {
    public static final AdConfigService.Companion Companion = new AdConfigService.Companion();

    public boolean splashEnabled = false;
    public boolean skipAdForAttributed = false;
    public String primaryUrl = "";
    public String fallbackUrl = "";
}

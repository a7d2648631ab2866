// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
package com.kwad.components.ad;

import com.kwad.sdk.core.response.model.AdResultData;

public class BaseAdImpl {
    public final AdResultData adResultData;

    public BaseAdImpl(AdResultData data) {
        this.adResultData = data;
    }
}

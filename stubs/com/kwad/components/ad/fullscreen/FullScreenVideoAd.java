// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
// Showing plays nothing: the listener hears onAdShow() then onAdClosed(). showCount lets a
// test see that this kind was asked to show.
package com.kwad.components.ad.fullscreen;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdResultData;

public final class FullScreenVideoAd {
    public static int showCount;

    public final AdResultData adResultData;
    private KsInterstitialAd.AdInteractionListener listener;

    public FullScreenVideoAd(AdResultData data) {
        this.adResultData = data;
    }

    public final void setFullScreenVideoAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    public final void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        showCount++;
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClosed();
        }
    }
}

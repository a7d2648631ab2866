// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
// Showing shows nothing: the listener hears onAdShow() then onAdClosed(). showCount lets a
// test see that this kind was asked to show.
package com.kwad.components.ad.interstitial;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdResultData;

public final class InterstitialPageAd {
    public static int showCount;

    public final AdResultData adResultData;
    private KsInterstitialAd.AdInteractionListener listener;

    public InterstitialPageAd(AdResultData data) {
        this.adResultData = data;
    }

    public final void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    public final void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        showCount++;
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClosed();
        }
    }
}

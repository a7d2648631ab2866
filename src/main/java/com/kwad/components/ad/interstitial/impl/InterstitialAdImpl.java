/*
 * Exposes one KsInterstitialAd that delegates either to a full-screen video ad or to an
 * interstitial page ad, chosen once in the constructor by the fullScreenVideo flag. Only the
 * chosen delegate is created. Each later call routes to it, with the caller's listener wrapped in
 * a single AdInteractionListenerProxy.
 */
package com.kwad.components.ad.interstitial.impl;

import android.app.Activity;

import com.kwad.components.ad.BaseAdImpl;
import com.kwad.components.ad.fullscreen.FullScreenVideoAd;
import com.kwad.components.ad.interstitial.AdInteractionListenerProxy;
import com.kwad.components.ad.interstitial.InterstitialPageAd;
import com.kwad.components.core.internal.api.InternalAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdResultData;

public final class InterstitialAdImpl extends BaseAdImpl implements InternalAd, KsInterstitialAd {

    private final AdInteractionListenerProxy listenerProxy;

    /**
     * Fixed at construction and decides which of fullScreenAd or interstitialAd is non-null; the
     * other stays null.
     */
    private final boolean fullScreenVideo;

    private FullScreenVideoAd fullScreenAd;

    private InterstitialPageAd interstitialAd;

    public InterstitialAdImpl(boolean fullScreenVideo, AdResultData data) {
        super(data);
        this.fullScreenVideo = fullScreenVideo;
        if (fullScreenVideo) {
            this.fullScreenAd = new FullScreenVideoAd(data);
        } else {
            this.interstitialAd = new InterstitialPageAd(data);
        }
        this.listenerProxy = new AdInteractionListenerProxy();
    }

    @Override
    public final void setAdInteractionListener(AdInteractionListener listener) {
        // The proxy is updated first, so the delegate receives a wrapper already holding the
        // caller's listener.
        this.listenerProxy.setListener(listener);
        if (this.fullScreenVideo) {
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.listenerProxy);
            return;
        }
        this.interstitialAd.setAdInteractionListener(this.listenerProxy);
    }

    @Override
    public final void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        // Routing checks the same flag as the constructor, so the null delegate is never touched.
        if (this.fullScreenVideo) {
            this.fullScreenAd.showFullScreenVideoAd(activity, config);
            return;
        }
        this.interstitialAd.showInterstitialAd(activity, config);
    }
}

// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
// Passes each event on to the listener set last (none: the event is dropped).
package com.kwad.components.ad.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;

public final class AdInteractionListenerProxy implements KsInterstitialAd.AdInteractionListener {
    private KsInterstitialAd.AdInteractionListener listener;

    public final void setListener(KsInterstitialAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public final void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

/*
 * Checks that an interstitial ad shows through the full-screen video ad or the page ad, as its
 * constructor flag selects. It also checks that the listener set on the ad sees both the show and
 * the closed events.
 */
package com.jalriro.shuimianji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.kwad.components.ad.fullscreen.FullScreenVideoAd;
import com.kwad.components.ad.interstitial.InterstitialPageAd;
import com.kwad.components.ad.interstitial.impl.InterstitialAdImpl;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdImplTest {
    static String show(boolean fullScreenVideo) {
        // The static show counters persist across calls, so the result reports the change since
        // this snapshot.
        int full = FullScreenVideoAd.showCount, page = InterstitialPageAd.showCount;
        StringBuilder events = new StringBuilder();
        InterstitialAdImpl ad = new InterstitialAdImpl(fullScreenVideo, new AdResultData());
        ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            public void onAdShow() { events.append("show "); }
            public void onAdClosed() { events.append("closed "); }
        });
        ad.showInterstitialAd(Robolectric.buildActivity(Activity.class).setup().get(), new KsVideoPlayConfig());
        // The events must already be recorded when showInterstitialAd returns, so both callbacks
        // fire before it returns.
        return events + "full=" + (FullScreenVideoAd.showCount - full) + " page=" + (InterstitialPageAd.showCount - page);
    }

    @Test
    public void handsListenerAndShowToTheAdOfItsKind() {
        assertEquals("show closed full=1 page=0", show(true));
        assertEquals("show closed full=0 page=1", show(false));
    }
}

// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
package com.kwad.components.core.internal.api;

public interface InternalAd {
}

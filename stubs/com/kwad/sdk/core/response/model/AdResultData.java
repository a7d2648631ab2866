// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
package com.kwad.sdk.core.response.model;

public class AdResultData {
}

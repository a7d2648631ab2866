// Stand-in for the Kuaishou ad SDK (com.kwad), not its code: it serves no ad.
package com.kwad.sdk.core.response.model;

public class AdResultData {
}

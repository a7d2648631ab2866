// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
package com.kwad.sdk.core.logging;

public final class Logger {

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }

    public static void printStackTraceOnly(Throwable t) {
        t.printStackTrace();
    }
}

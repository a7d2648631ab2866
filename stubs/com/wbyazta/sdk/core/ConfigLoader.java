// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
// The config fetch fetches nothing: it completes the future as a failed fetch.
package com.wbyazta.sdk.core;

import java.util.concurrent.CompletableFuture;

import o.ConfigResult;

public final class ConfigLoader implements Runnable {
    public final AdConfigHolder holder;
    public final CompletableFuture future;
    public final byte tag;

    public ConfigLoader(AdConfigHolder holder, CompletableFuture future, byte tag) {
        this.holder = holder;
        this.future = future;
        this.tag = tag;
    }

    @Override
    public final void run() {
        future.complete(new ConfigResult(false, false, false));
    }
}

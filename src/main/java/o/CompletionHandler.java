/*
 * Passes the end of the ad config fetch on to ConfigCallback: accept stores a result on the
 * callback, then posts the callback on the flow's handler, so the callback's run reads that result
 * later on the handler's thread.
 */
package o;

import java.util.function.BiConsumer;

/**
 * Given to CompletableFuture.whenComplete. Tag 4: the ad config fetch has ended; its result
 * (a failed fetch when there is none) goes to the ConfigCallback on the main thread.
 */
public final class CompletionHandler implements BiConsumer<Object, Throwable> {
    public final Object callback;
    public final byte tag;

    public CompletionHandler(Object callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void accept(Object result, Throwable error) {
        switch (tag) {
            default: {
                ConfigCallback configCallback = (ConfigCallback) callback;
                // A failed future passes a null result, which fails the instanceof test and
                // becomes fetched false, so ConfigCallback keeps the holder's current switches.
                configCallback.result = result instanceof ConfigResult
                        ? (ConfigResult) result : new ConfigResult(false, false, false);
                configCallback.flow.handler.post(configCallback);
                return;
            }
        }
    }
}

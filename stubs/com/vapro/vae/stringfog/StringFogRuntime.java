// Stand-in for the StringFog runtime (string-encryption library), not its code.
// It decodes nothing: every hidden string stays hidden and comes back empty.
package com.vapro.vae.stringfog;

public final class StringFogRuntime {

    /**
     * data, key and mode are all ignored here, whereas StringFog's runtime returns the string
     * decoded from them.
     */
    public static String decrypt(byte[] data, String key, String mode) {
        return "";
    }
}

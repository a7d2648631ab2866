/*
 * Holds a show count and the time of the last show as a JsonModel subclass. It has no methods of
 * its own that read or write storage.
 */
package com.kwad.components.ad.interstitial.frequency;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public class ShowRecord extends com.kwad.sdk.core.response.base.JsonModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("");

    /**
     * Starts at 0 for a new instance.
     */
    public int showCount = 0;

    /**
     * Epoch milliseconds; -1 marks a time that was never set.
     */
    public long lastShowTime = -1L;

    // Invokes a static method whose class and method names are XOR-encoded.
    private static void initDecoder() {
        try {
            char[] nameChars = "".toCharArray();
            for (int i = 0; i < nameChars.length; i++) {
                nameChars[i] ^= 0x49;
            }
            String name = new String(nameChars);
            char[] name2Chars = "".toCharArray();
            for (int i = 0; i < name2Chars.length; i++) {
                name2Chars[i] ^= 0x49;
            }
            String name2 = new String(name2Chars);
            Class<?> aClass = Class.forName(name);
            Method declaredMethod = aClass.getDeclaredMethod(name2);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        initDecoder();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}

/*
 * Puts back, by reflection, static state that one test leaves for the next in the same JVM, before
 * PayUITest opens its screens.
 */
package com.lannevan.yiling.pay;

/** Resets statics that outlive a test (see mall.MallUITest.fresh). */
final class PayTesting {
    private PayTesting() {
    }

    static void fresh() throws Exception {
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // Nulls every static NetworkUtils field except networkUtils, so none keeps what an earlier
        // test stored.
        for (java.lang.reflect.Field f : com.lannevan.yiling.network.NetworkUtils.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getName().equals("networkUtils")) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }
}

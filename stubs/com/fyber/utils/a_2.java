// Stand-in for the Fyber SDK (ad mediation service): Logger under its obfuscated names.
package com.fyber.utils;

public class a_2 extends Logger {
    public static void a(String tag, String message) {
        debug(tag, message);
    }

    public static void c(String tag, String message) {
        info(tag, message);
    }

    public static void d(String tag, String message) {
        warn(tag, message);
    }
}

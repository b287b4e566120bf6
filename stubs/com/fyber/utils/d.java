// Stand-in for the Fyber SDK (ad mediation service): StringUtils under its obfuscated names.
package com.fyber.utils;

public class d extends StringUtils {
    public static boolean a(String value) {
        return isEmpty(value);
    }

    public static boolean b(String value) {
        return isNotEmpty(value);
    }
}

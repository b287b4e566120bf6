// Stand-in for the Fyber SDK (ad mediation service): its version.
package com.fyber;

public class SdkInfo {
    public static final String VERSION = "8.0.0";
}

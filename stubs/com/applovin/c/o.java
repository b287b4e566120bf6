// Stand-in for the AppLovin SDK (ad service): its settings.
package com.applovin.c;

public class o {
    public boolean verbose;

    public void a(boolean verbose) {
        this.verbose = verbose;
    }
}

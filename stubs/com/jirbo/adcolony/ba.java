// Stand-in for the AdColony SDK (ad service): a reward, a() true when it was earned.
package com.jirbo.adcolony;

public class ba {
    public final boolean success;

    public ba(boolean success) {
        this.success = success;
    }

    public boolean a() {
        return success;
    }
}

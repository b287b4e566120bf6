// Stand-in for the Fyber SDK (ad mediation service): the ad format of a no-ad answer.
package com.fyber.ads;

public class b_2 {
}

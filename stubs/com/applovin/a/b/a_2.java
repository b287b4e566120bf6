// Stand-in for the AppLovin SDK (ad service): the class of its ads.
package com.applovin.a.b;

public class a_2 implements com.applovin.c.a_2 {
}

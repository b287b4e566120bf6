// Stand-in for the Fyber SDK (ad mediation service): a request error.
package com.fyber.g;

public class d {
}

// Stand-in for the Chartboost SDK (ad service): its errors.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        INTERNAL, NETWORK_FAILURE, NO_AD_FOUND
    }

    public enum CBClickError {
        URI_INVALID, INTERNAL
    }
}

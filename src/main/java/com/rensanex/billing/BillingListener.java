/*
 * An ActivityObserver that overrides nothing, so every lifecycle call stays a no-op.
 */
package com.rensanex.billing;

import com.rensanex.common.ActivityObserver;

public class BillingListener extends ActivityObserver
{
}

/*
 * Overrides no ActivityObserver call, so every lifecycle event it receives does nothing.
 */
package com.rensanex.google;

import com.rensanex.common.ActivityObserver;

public class GoogleListener extends ActivityObserver
{
}

/*
 * Stand-in for the AppLovin MAX SDK interface MaxError, which cannot run here (it needs an SDK
 * key and the ad servers). Plain behaviour: none; it is only the error type in the listeners'
 * failure callbacks.
 */
package com.applovin.mediation;

public interface MaxError {
}

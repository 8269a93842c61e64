/*
 * Stand-in for Google's full-screen InterstitialAd, which the home screen declares and never
 * loads: ads are a service these machines cannot reach.
 */
package com.google.android.gms.ads;

/**
 * Has none of the real class's methods.
 */
public class InterstitialAd {
}

// Stand-in for the Google ads SDK's AdView, which Maven Central does not serve.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdView, which is a view that loads and shows ads.
 */
public class AdView {
}

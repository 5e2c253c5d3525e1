// Stands in for AdMob's ad configuration (DispatchTask kind 19, not reached when the app runs).
package adrequest;

import adclient.AdClient;

public class AdConfig {
    public AdClient client;
}

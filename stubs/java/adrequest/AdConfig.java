// Stands in for AdMob's ad configuration (DispatchTask kind 19, reached by no job).
package adrequest;

import adclient.AdClient;

public class AdConfig {
    public AdClient client;
}

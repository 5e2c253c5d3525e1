// Stands in for AdMob's ad client (DispatchTask kind 19, not reached when the app runs).
package adclient;

public class AdClient {
}

// Stands in for AdMob's ad client (DispatchTask kind 19, reached by no job).
package adclient;

public class AdClient {
}

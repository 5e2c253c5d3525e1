// Stands in for AdMob's ad request listener (DispatchTask kind 19, not reached when the app runs).
package model;

public interface RequestListener {
}

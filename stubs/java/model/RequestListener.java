// Stands in for AdMob's ad request listener (DispatchTask kind 19, reached by no job).
package model;

public interface RequestListener {
}

// Stands in for WorkManager's WorkGenerationalId (DispatchTask kind 1, not reached when the app runs).
package model;

public class WorkKey {
}

// Stands in for WorkManager's WorkGenerationalId (DispatchTask kind 1, reached by no job).
package model;

public class WorkKey {
}

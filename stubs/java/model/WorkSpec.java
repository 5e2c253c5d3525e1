// Stands in for WorkManager's WorkSpec (work.core.WorkSpecWithTags, not reached when the app runs).
package model;

public class WorkSpec {
}

// Stands in for WorkManager's WorkSpec (work.core.WorkSpecWithTags, reached by no job).
package model;

public class WorkSpec {
}

// Stands in for WorkManager's WorkManagerImpl (work.core.WorkEnqueuer, not reached when the app runs).
package impl;

import work.core.WorkEnqueuer;

public abstract class WorkManagerCore extends WorkEnqueuer {
}

// Stands in for WorkManager's WorkManagerImpl (work.core.WorkEnqueuer, reached by no job).
package impl;

import work.core.WorkEnqueuer;

public abstract class WorkManagerCore extends WorkEnqueuer {
}

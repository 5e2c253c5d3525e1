/*
 * Bundles a work request's UUID, its WorkSpec and its tag set, which WorkEnqueuer.enqueue takes as
 * its single request.
 */
package work.core;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.UUID;

public final class WorkSpecWithTags {

    public final UUID id;
    public final WorkSpec workSpec;

    public final Set tags;

    /**
     * All three arguments are checked for null up front, so the fields are never null after
     * construction.
     */
    public WorkSpecWithTags(UUID id, WorkSpec workSpec, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}

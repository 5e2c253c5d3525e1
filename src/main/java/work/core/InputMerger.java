/*
 * Defines how several inputs are combined into one WorkData, which subclasses implement in merge.
 */
package work.core;

import java.util.ArrayList;

public abstract class InputMerger {

    public static final String TAG = WorkLogger.tag("InputMerger");

    public abstract WorkData merge(ArrayList inputs);
}

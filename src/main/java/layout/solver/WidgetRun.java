/*
 * Base for one layout run of a widget: each run owns a dimension node and start and end dependency
 * nodes, and subclasses supply apply, reset, clearDependencies and isReady. The static helpers map
 * a constraint anchor's target to a node on the target widget's d or e run, connect and
 * connectDimension add links in both directions, and resolveRun turns two target nodes whose j is
 * set into a size and a position for this run.
 */
package layout.solver;

import enums.UnboxedEnums;

public abstract class WidgetRun implements SelectedStruct {
    public int matchMode;
    public ConstraintWidget widget;
    public RunGroup runGroup;
    public int orientation;

    /**
     * Created per run with this run as owner; resolveRun reads its j flag and g value and sets it
     * through d().
     */
    public final DimensionDependency dimension = new DimensionDependency(this);
    public int margin = 0;
    public boolean resolved = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public int weight = 1;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Links both ways: end joins start.l, start joins end.k, and margin replaces any earlier value
     * in start.f.
     */
    public static void connect(DependencyNode start, DependencyNode end, int margin) {
        start.l.add(end);
        start.f = margin;
        end.k.add(start);
    }

    public abstract void apply();

    public abstract void reset();

    public abstract void clearDependencies();

    public abstract boolean isReady();

    // Node of the run that the anchor's target belongs to, picked by the target's type.
    public static DependencyNode findTargetNode(ConstraintAnchor activeViewHolder) {
        if ((activeViewHolder.f) == null) {
            return null;
        }
        // Ordinals 1 and 3 pick the d run's start and end nodes, 2 and 4 the e run's, and 5 the e
        // run's k node; any other ordinal gives null.
        switch (UnboxedEnums.ordinal(activeViewHolder.f.e)) {
            case 1:
                return ((activeViewHolder.f).d).d.start;
            case 2:
                return ((activeViewHolder.f).d).e.start;
            case 3:
                return ((activeViewHolder.f).d).d.end;
            case 4:
                return ((activeViewHolder.f).d).e.end;
            case 5:
                return ((activeViewHolder.f).d).e.k;
            default:
                return null;
        }
    }

    /**
     * Here start chooses the run (0 for d, anything else for e); ordinals 1 and 2 give its start
     * node, 3 and 4 its end node, and 5 or any other ordinal gives null.
     */
    public static DependencyNode findTargetNodeAt(ConstraintAnchor activeViewHolder, int start) {
        WidgetRun widget;

        ConstraintAnchor activeViewHolder1 = activeViewHolder.f;
        if (activeViewHolder1 == null) {
            return null;
        }
        ConstraintWidget widget1 = activeViewHolder1.d;
        if (start == 0) {
            widget = widget1.d;
        } else {
            widget = widget1.e;
        }

        switch (UnboxedEnums.ordinal(activeViewHolder1.e)) {
            case 1:
                return widget.start;
            case 2:
                return widget.start;
            case 3:
                return widget.end;
            case 4:
                return widget.end;
            case 5:
            default:
                return null;
        }
    }

    /**
     * start gets two outgoing links, end and this run's dimension, plus the multiplier in h and
     * run in i; end and run each record start in k.
     */
    public final void connectDimension(DependencyNode start, DependencyNode end, int multiplier, DimensionDependency run) {
        start.l.add(end);
        start.l.add(this.dimension);
        start.h = multiplier;
        start.i = run;
        end.k.add(start);
        run.k.add(start);
    }

    // Applies the widget's min/max limits for the given dimension.
    public final int clampDimension(int y, int dimension) {
        int x;

        if (dimension == 0) {
            int i = this.widget.v;
            x = Math.max(this.widget.u, y);
            // A limit of 0 or less skips the cap: with u 10 and v 50, y 70 gives 50 and y 5 gives
            // 10; with v 0, y 70 stays 70.
            if (i > 0) {
                x = Math.min(i, x);
            }
            if (x != y) {
                y = x;
            }
        } else {
            int i = this.widget.y_3;
            x = Math.max(this.widget.x, y);
            if (i > 0) {
                x = Math.min(i, x);
            }
            if (x != y) {
                y = x;
            }
        }
        return y;
    }

    public long getResolvedValue() {
        // Reports 0 until the dimension's j is set.
        return this.dimension.j ? this.dimension.g : 0;
    }

    public final void resolveRun(ConstraintAnchor start, ConstraintAnchor midpoint, int dimension) {
        DependencyNode startTarget = findTargetNode(start);
        DependencyNode endTarget_3 = findTargetNode(midpoint);
        if (startTarget.j && endTarget_3.j) {
            // start.e() is added to the start target and midpoint.e() taken from the end target:
            // targets at 0 and 200 with e() values 8 and 8 give 8, 192 and a distance of 184.
            int startPos = startTarget.g + start.e();
            int endPos = endTarget_3.g - midpoint.e();
            int distance = endPos - startPos;
            // A size is computed only while the dimension lacks j and orientation is 3; matchMode
            // picks the rule, and a mode not listed leaves it unset.
            if (!this.dimension.j && this.orientation == 3) {
                switch (this.matchMode) {
                    case 0:
                        // Mode 0 takes the whole span, clamped.
                        int dimensionValue = clampDimension(distance, dimension);
                        this.dimension.d(dimensionValue);
                        break;
                    case 3:
                        // Mode 3 gives up when both runs of the widget are orientation 3 with mode
                        // 3, and also while the other run's size is unset.
                        if (this.widget.d.orientation == 3
                                && this.widget.d.matchMode == 3 &&
                                this.widget.e.orientation == 3
                                && this.widget.e.matchMode == 3) {
                            break;
                        }
                        WidgetRun run = dimension == 0 ? this.widget.e : this.widget.d;
                        if (!run.dimension.j) {
                            break;
                        }
                        float v = this.widget.W;
                        // The other run's size times W for dimension 0, divided by W for dimension
                        // 1, rounded by adding 0.5 before truncation: size 200 with W 1.5 gives
                        // 300 or 133.
                        int n = (int) ((run.dimension.g * v) + 0.5f);
                        if (dimension == 1) {
                            n = (int) ((run.dimension.g / v) + 0.5f);
                        }
                        this.dimension.d(n);
                        break;
                    case 2:
                        // Mode 2 scales the parent's matching run: parent size 400 with fraction
                        // 0.25 gives 100 before clamping; no parent or an unset parent size leaves
                        // it unset.
                        ConstraintWidget parent = this.widget.T;
                        if (parent == null) {
                            break;
                        }
                        WidgetRun run1 = dimension == 0 ? parent.d : parent.e;
                        if (!run1.dimension.j) {
                            break;
                        }
                        float percent = dimension == 0 ? this.widget.w_3 : this.widget.z_3;
                        dimensionValue = (int) ((run1.dimension.g * percent) + 0.5f);
                        dimensionValue = clampDimension(dimensionValue, dimension);
                        this.dimension.d(dimensionValue);
                        break;
                    case 1:
                        // Mode 1 takes the clamped m value of the dimension, but never more than
                        // the span.
                        int i1 = Math.min(clampDimension(this.dimension.m, dimension), distance);
                        this.dimension.d(i1);
                        break;
                }

            }
            // Placing needs a size; without one the run stays unplaced.
            if (!this.dimension.j) {
                return;
            }

            int length = this.dimension.g;
            // A size equal to the span pins start and end to the span's ends.
            if (length == distance) {
                this.start.d(startPos);
                this.end.d(endPos);
                return;
            }
            float bias = dimension == 0 ? this.widget.d0 : this.widget.e0;
            // With both sides on the same node the run is centred with bias 0.5 and no e()
            // offsets.
            if (startTarget == endTarget_3) {
                startPos = startTarget.g;
                endPos = endTarget_3.g;
                bias = 0.5f;
            }
            // Free space times bias, plus 0.5 for rounding, goes before the start: span 0 to 100,
            // size 40 and bias 0.5 give start 30 and end 70, while bias 0 gives 0 and 40.
            this.start.d((int) ((startPos + 0.5f) + (((endPos - startPos) - length) * bias)));
            this.end.d(this.start.g + this.dimension.g);
        }

    }
}

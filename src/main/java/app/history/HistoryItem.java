/*
 * Holds one saved calculation with value equality over all four fields: equals compares uid, latex
 * and result with null-aware checks and time exactly, and hashCode mixes the same fields, so equal
 * items hash alike.
 */
package app.history;

import text.LatexStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * One saved calculation: the LaTeX input, its result and when it was made.
 */
public final class HistoryItem {
    public final Integer uid;
    public final String latex;
    public final String result;
    public final long time;

    public HistoryItem(final Integer uid, final String latex, final String result, final long time) {
        this.uid = uid;
        this.latex = latex;
        this.result = result;
        this.time = time;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryItem)) {
            return false;
        } else {
            final HistoryItem item = (HistoryItem) other;
            if (!Intrinsics.areEqual(this.uid, item.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latex, item.latex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, item.result)) {
                return false;
            } else {
                return this.time == item.time;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null uid counts as 0; latex and result are then folded in through
        // LatexStrings.hashStep with multiplier 31.
        int hash = (this.uid == null ? 0 : this.uid.hashCode()) * 31;
        hash = LatexStrings.hashStep(this.latex, hash, 31);
        hash = LatexStrings.hashStep(this.result, hash, 31);
        // XORs the high half of time into the low half before the int cast, as Long.hashCode does:
        // a time of 1L<<32 adds 1.
        return hash + (int) (this.time ^ this.time >>> 32);
    }

    @Override
    public String toString() {
        return "History(uid=" + this.uid + ", latex=" + this.latex + ", result=" + this.result + ", time=" + this.time + ')';
    }
}

// Stands in for AndroidX core's SupportMenuItem under its short name.
package K;

import androidx.core.internal.view.SupportMenuItem;

public interface a_2 extends SupportMenuItem {
}

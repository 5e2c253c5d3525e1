// Stands in for the AppCompatTextView base LineHeightTextView extends (reached by no job).
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Y_2 extends AppCompatTextView {
    public Y_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for the RenveZo ad SDK's init-complete listener (not served): nothing to do.
package com.renvezo.adssdk;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public InitCompleteListener(int kind) {
    }
}

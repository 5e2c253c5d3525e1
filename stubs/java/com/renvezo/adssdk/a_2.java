// Stand-in for the RenveZo ad SDK's init-complete listener (not served): nothing to do.
package com.renvezo.adssdk;

public final class a_2 {
    public a_2(int kind) {
    }
}

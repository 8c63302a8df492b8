// Stand-in for the billing SDK's init callback (com.sg.game.pay); only the members FeePay calls.
package com.sg.game.pay;

public interface UnityInitCallback {
    void success();

    void fail(String err);
}

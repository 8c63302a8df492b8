// Stand-in for the billing SDK's exit callback (com.sg.game.pay); only the members FeePay calls.
package com.sg.game.pay;

public interface UnityExitCallback {
    void exit();

    void cancel();
}

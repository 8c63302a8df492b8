// Stand-in for the billing SDK's purchase callback (com.sg.game.pay); only the members FeePay calls.
package com.sg.game.pay;

public interface UnityPayCallback {
    void paySuccess(int payIndex);

    void payFail(int payIndex, String err);

    void payCancel(int payIndex);
}

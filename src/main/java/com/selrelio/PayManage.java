/*
 * Forwards every IPay call to a replaceable inner IPay, so callers can keep one PayManage while
 * the real backend is installed later through setPay.
 */
package com.selrelio;

import android.content.Intent;

public class PayManage implements IPay {
    /**
     * Until setPay is called this default answers every call: actions do nothing and queries
     * return the PayDefault values (true, -1, 0, "", null).
     */
    private IPay pay = new PayDefault() {

        @Override
        public void baidulogin() {

        }
    };

    public IPay getPay() {
        return pay;
    }

    /**
     * Replaces the backend for all later calls; passing null makes every later call throw
     * NullPointerException. setPay does not call init(), so call it after swapping in a backend
     * that needs it.
     */
    public void setPay(IPay pay) {
        this.pay = pay;
    }

    @Override
    public void init() {
        pay.init();
    }

    @Override
    public void pay(int payId) {
        pay.pay(payId);
    }

    @Override
    public void exitGame() {
        pay.exitGame();
    }

    @Override
    public boolean exitGameShow() {
        return pay.exitGameShow();
    }

    @Override
    public void moreGame() {
        pay.moreGame();
    }

    @Override
    public boolean moreGameShow() {
        return pay.moreGameShow();
    }

    @Override
    public void pauseGame() {
        pay.pauseGame();
    }

    @Override
    public void loginGame() {
        pay.loginGame();
    }

    @Override
    public void onPause() {
        pay.onPause();
    }

    @Override
    public void onResume() {
        pay.onResume();
    }

    @Override
    public int getValue() {
        return pay.getValue();
    }

    @Override
    public int getMultiPag() {
        return pay.getMultiPag();
    }

    @Override
    public String payName() {
        return pay.payName();
    }

    @Override
    public String getConfig(String key) {
        return pay.getConfig(key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        pay.onStart();
    }

    @Override
    public void onStop() {
        pay.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        pay.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        pay.onDestroy();
    }

    @Override
    public void baidulogin() {
        pay.baidulogin();
    }

    @Override
    public void onRestart() {
        pay.onRestart();
    }

}

/*
 * Contract for a payment and channel backend: purchases, exit and more-games prompts, channel
 * config values, and forwarding of Activity lifecycle calls. PayDefault gives a default for every
 * method except baidulogin, so a subclass has to supply only that one and override the rest as
 * needed.
 */
package com.selrelio;

import android.content.Intent;

public interface IPay {
    void init();

    void pay(int payId);

    void exitGame();

    boolean exitGameShow();

    void moreGame();

    boolean moreGameShow();

    void loginGame();

    void pauseGame();

    void onPause();

    void onResume();

    int getValue();

    int getMultiPag();

    String payName();

    void onRestart();

    String getConfig(String key);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onStop();

    void onNewIntent(Intent intent);

    void onDestroy();

    // 百度登陆
    void baidulogin();

    /**
     * Defaults: exit and more-games prompts are shown (true), value is -1, multi is 0, pay name is
     * empty, config is null, and every other method does nothing.
     */
    abstract class PayDefault implements IPay {

        public void init() {
        }

        public void pay(int payId) {
        }

        public void exitGame() {
        }

        public boolean exitGameShow() {
            return true;
        }

        public void moreGame() {
        }

        public boolean moreGameShow() {
            return true;
        }

        public void pauseGame() {
        }

        public void loginGame() {
        }

        public void onPause() {
        }

        public void onResume() {
        }

        @Override
        public int getValue() {
            return -1;
        }

        @Override
        public int getMultiPag() {
            return 0;
        }

        @Override
        public String payName() {
            return "";
        }

        @Override
        public String getConfig(String key) {
            return null;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onNewIntent(Intent intent) {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onRestart() {

        }
    }
}

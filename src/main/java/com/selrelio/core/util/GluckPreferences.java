/*
 * Static helpers that read and write login time, flags and counters in the "setting" preferences
 * file. initPreferences must run before the save methods and most getters, which use the shared
 * preferences field directly. getLoginTime, getFirstLogin and getHuangJing first reopen the file
 * into that field. Every save flushes immediately.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.text.DateFormat;
import java.util.Date;

public class GluckPreferences {

	public static Preferences preferences;
	public static String preferencesName = "setting";
	
	// 从file中获取 preferences对象并返回
	public static Preferences getPreferences(String preferencesName) {
		return Gdx.app.getPreferences(preferencesName);
	}
	
	public static void initPreferences() {
		preferences = Gdx.app.getPreferences(preferencesName);
	}
	
	// 保存登录时间
	public static void saveloginTime() {
		Date time = new Date(); 
        // Stored as a default-locale, default-style date string rather than a timestamp, so it can
        // only be compared as text.
        String login = DateFormat.getDateInstance().format(time);
        preferences.putString("loginTime", login);
        preferences.flush();
	}
	
	public static String getLoginTime() {
		preferences = getPreferences(preferencesName);
		return preferences.getString("loginTime");
	}
	
	// 保存是否是第一次登陆游戏
	public static void saveFirstLogin(boolean islogin) {
		preferences.putBoolean("firstLogin", islogin);
		preferences.flush();	
	}
	
	public static boolean getFirstLogin() {
		preferences = getPreferences(preferencesName);
	    // A key that was never saved reads as false.
	    return preferences.getBoolean("firstLogin");
	}
	
	// 保存是否是第一次抽奖
	public static void saveFirstChoujiang(boolean ischoujiang) {
		preferences.putBoolean("choujiang", ischoujiang);
		preferences.flush();
	}
	public static void initFirstChoujiang(){
		// getFirstChoujiang reads false until this or saveFirstChoujiang has stored a value.
		preferences.putBoolean("choujiang",true );
		preferences.flush();
		
	}
	
	public static boolean getFirstChoujiang() {
	    return preferences.getBoolean("choujiang");
	}
	// 保存是否是新用户
	public static void saveIsNew() {
		// Always writes false under IsNew.
		preferences.putBoolean("IsNew", false);
		preferences.flush();
	}
	// 保存是否第一次取消过体验
	public static void saveIsFirstCancleGif(int first) {
		preferences.putInteger("firstcanclegif", first);
		preferences.flush();
	}
	public static Integer getIsFirstCancleGif() {
		// Returns 0 when nothing has been saved.
		return preferences.getInteger("firstcanclegif");
	}
	// 累加购买数量
	public static void saveBuyCount(int n) {
		// Read-modify-write with a default of 0: with 3 stored, saveBuyCount(2) stores 5.
		preferences.putInteger("buycount", getBuyCount() + n);
		preferences.flush();
	}
	// 初始化购买数量
	public static void initBuyCount() {
		preferences.putInteger("buycount", 0);
		preferences.flush();
	}
	public static int getBuyCount() {
		return preferences.getInteger("buycount", 0);
	}
	// 累加包月次数
	public static void saveBaoYueNum(int n) {
		// Accumulates like saveBuyCount; a missing baoyuenum reads as 0, so the first call stores
		// n.
		preferences.putInteger("baoyuenum", getBaoYueNum()+n);
		preferences.flush();
	}
	public static int getBaoYueNum() {
		return preferences.getInteger("baoyuenum");
	}
	
	// 黄钻
	public static void saveHuangJing(boolean ishuangjing){
		preferences.putBoolean("huangjing", ishuangjing);
		preferences.flush();
	}
	public static boolean getHuangJing() {
		preferences = getPreferences(preferencesName);
	    return preferences.getBoolean("huangjing");
	}
	
	//钻石
	public static void saveZuanShi(boolean iszuanshi){
		preferences.putBoolean("zuanshi", iszuanshi);
		preferences.flush();
	}
	public static boolean getZuanShi() {
	    return preferences.getBoolean("zuanshi");
	}
	
	// 包月
	public static void saveBaoYue(boolean isbaoyue){
		preferences.putBoolean("baoyue", isbaoyue);
		preferences.flush();
	}
	public static boolean getBaoYue() {
	    return preferences.getBoolean("baoyue");
	}
	
	// 领取黄晶
	public static void saveLingQuHuangJin(boolean iszuanshi){
		// Stored under lingquhuangjin whatever the parameter is called.
		preferences.putBoolean("lingquhuangjin", iszuanshi);
		preferences.flush();
	}
	public static boolean getLingQuHuangJin() {
	    return preferences.getBoolean("lingquhuangjin");
	}
	
	// 领取钻石
	public static void saveLingQuZuanShi(boolean iszuanshi){
		preferences.putBoolean("lingquzuanshi", iszuanshi);
		preferences.flush();
	}
	public static boolean getLingQuZuanShi() {
	    return preferences.getBoolean("lingquzuanshi");
	}

}

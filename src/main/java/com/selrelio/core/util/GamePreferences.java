/*
 * Keeps eight boolean flags in the "actsave" preferences file behind a lazily created single
 * instance. getIntance must run first because it opens the file that loadDate and every setter
 * use. loadDate fills the fields, writing all-false defaults plus the issave marker on a first
 * run. Each setter writes its value through and flushes at once, while the getters only return
 * fields, so they read false until loadDate has run.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GamePreferences {
	private boolean issave;
	private boolean isgonggaolingqu;
	private boolean isxiaomihuodong0;
	private boolean isxiaomihuodong1;
	private boolean isxiaomihuodong2;
	private boolean isxiaomihuodong3;
	private boolean isxiaomihuodong4;
	private boolean isxiaomihuodong5;
	
	
	/**
	 * Created once by getIntance; the static preferences handle is opened at the same moment and
	 * shared by all instance methods.
	 */
	static GamePreferences gamePreferences;
	static Preferences preferences;
	public static GamePreferences getIntance(){
		if(gamePreferences==null){
			gamePreferences= new GamePreferences();
			preferences=Gdx.app.getPreferences("actsave");
			System.out.println("初始化数据");
		}
		return gamePreferences;
		
	}
	public void loadDate(){
		System.out.println("加载数据");
		// A missing key reads as false, which marks a first run and sends control to the else
		// branch.
		issave=preferences.getBoolean("issave");
		if (issave) {
			isgonggaolingqu=preferences.getBoolean("isgonggaolingqu");
			isxiaomihuodong0=preferences.getBoolean("isxiaomihuodong0");
			isxiaomihuodong1=preferences.getBoolean("isxiaomihuodong1");
			isxiaomihuodong2=preferences.getBoolean("isxiaomihuodong2");
			isxiaomihuodong3=preferences.getBoolean("isxiaomihuodong3");
			isxiaomihuodong4=preferences.getBoolean("isxiaomihuodong4");
			isxiaomihuodong5=preferences.getBoolean("isxiaomihuodong5");
			
		}else{
			// Written so every later run takes the read branch instead of resetting the flags.
			issave=true;
			preferences.putBoolean("issave", issave);
			preferences.putBoolean("isgonggaolingqu",false );
			preferences.putBoolean("isxiaomihuodong0",false);
			preferences.putBoolean("isxiaomihuodong1",false);
			preferences.putBoolean("isxiaomihuodong2",false);
			preferences.putBoolean("isxiaomihuodong3",false);
			preferences.putBoolean("isxiaomihuodong4",false);
			preferences.putBoolean("isxiaomihuodong5",false);
			// Flushed before the read-back, so the fields come out false and match the file.
			preferences.flush();
			
			// Reading back what was just put yields false for each flag.
			isgonggaolingqu=preferences.getBoolean("isgonggaolingqu");
			isxiaomihuodong0=preferences.getBoolean("isxiaomihuodong0");
			isxiaomihuodong1=preferences.getBoolean("isxiaomihuodong1");
			isxiaomihuodong2=preferences.getBoolean("isxiaomihuodong2");
			isxiaomihuodong3=preferences.getBoolean("isxiaomihuodong3");
			isxiaomihuodong4=preferences.getBoolean("isxiaomihuodong4");
			isxiaomihuodong5=preferences.getBoolean("isxiaomihuodong5");
		}
		
	}
	
	
	
	
	
	
	public boolean isIsgonggaolingqu() {
		return isgonggaolingqu;
	}
	public void setIsgonggaolingqu(boolean isgonggaolingqu) {
		this.isgonggaolingqu = isgonggaolingqu;
		// Writes through and flushes on each change, so a single flag is persisted without a
		// separate save call.
		preferences.putBoolean("isgonggaolingqu", this.isgonggaolingqu);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong0() {
		return isxiaomihuodong0;
	}
	public void setIsxiaomihuodong0(boolean isxiaomihuodong0) {
		this.isxiaomihuodong0 = isxiaomihuodong0;
		preferences.putBoolean("isxiaomihuodong0", this.isxiaomihuodong0);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong1() {
		return isxiaomihuodong1;
	}
	public void setIsxiaomihuodong1(boolean isxiaomihuodong1) {
		this.isxiaomihuodong1 = isxiaomihuodong1;
		preferences.putBoolean("isxiaomihuodong1", this.isxiaomihuodong1);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong2() {
		return isxiaomihuodong2;
	}
	public void setIsxiaomihuodong2(boolean isxiaomihuodong2) {
		this.isxiaomihuodong2 = isxiaomihuodong2;
		preferences.putBoolean("isxiaomihuodong2", this.isxiaomihuodong2);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong3() {
		return isxiaomihuodong3;
	}
	public void setIsxiaomihuodong3(boolean isxiaomihuodong3) {
		this.isxiaomihuodong3 = isxiaomihuodong3;
		preferences.putBoolean("isxiaomihuodong3", this.isxiaomihuodong3);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong4() {
		return isxiaomihuodong4;
	}
	public void setIsxiaomihuodong4(boolean isxiaomihuodong4) {
		this.isxiaomihuodong4 = isxiaomihuodong4;
		preferences.putBoolean("isxiaomihuodong4", this.isxiaomihuodong4);
		preferences.flush();
	}
	public boolean isIsxiaomihuodong5() {
		return isxiaomihuodong5;
	}
	public void setIsxiaomihuodong5(boolean isxiaomihuodong5) {
		this.isxiaomihuodong5 = isxiaomihuodong5;
		preferences.putBoolean("isxiaomihuodong5", this.isxiaomihuodong5);
		preferences.flush();
	}
	
	
	
}

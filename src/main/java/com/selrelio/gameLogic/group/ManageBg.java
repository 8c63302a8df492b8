/*
 * Builds the scrolling two-layer backgrounds used by AutoBg and releases their textures. getBg
 * picks one of three builders by id and records the id, and unloadBg later releases the images
 * that builder loaded, so an image added to a builder must also be added to the matching unload
 * case. Each builder makes a far layer with rate 0.5 and a near group with rate 0, sized to its
 * base image's width, and places decoration images in it at fixed positions.
 */
package com.selrelio.gameLogic.group;

import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public final class ManageBg {
	
	/**
	 * Holds the id of the background the last getBg call built, which unloadBg uses to choose what
	 * to release.
	 */
	private static int bgId;

	public static AutoBg getBg(int bgId,float mapWidth){
		AutoBg autoBg;
		switch (bgId) {
		case 1:
			autoBg=bg1(mapWidth);
			break;
		case 2:
			autoBg=bg2(mapWidth);
			break;
		case 3:
			autoBg=bg3(mapWidth);
			break;
		// Any id other than 2 or 3 builds background 1, and is kept as 1.
		default:
			bgId=1;
			autoBg=bg1(mapWidth);
			break;
		}
		// Only 1, 2 or 3 can be stored here, because the default case has already changed any
		// other id to 1.
		ManageBg.bgId=bgId;
		return autoBg;
	}
	
	/**卸载自己的背景*/
	public static void unloadBg(){
		switch (bgId) {
		case 1:
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_4);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_3);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_1);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_0);
			break;
		case 2:
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_1);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_2);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_3);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_4);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_5);
			break;

		// Reached for background 3, since after a getBg call bgId is only ever 1, 2 or 3.
		default:
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_1);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_2);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_3);
			Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_4);
			break;
		}
		
	}
	
	/**第一个背景*/
	private static AutoBg bg1(float mapWidth){
		AutoBg.Bg farBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
		farBg.setRate(0.5f);
		
		AutoBg.BgGroup nearBg=new AutoBg.BgGroup();
		nearBg.setRate(0);
		AutoBg.Bg bg0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		AutoBg.Bg ag0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
		ag0.setPosition(95, 380);
		AutoBg.Bg ag1=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
		ag1.setPosition(745, 384);
		nearBg.setWidth(bg0.getWidth());
		nearBg.add(bg0,ag0,ag1);
		
		return new AutoBg(mapWidth, farBg, nearBg);
	}
	
	private static AutoBg bg2(float mapWidth){
		AutoBg.Bg farBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_4));
		farBg.setRate(0.5f);
		
		AutoBg.BgGroup nearBg=new AutoBg.BgGroup();
		nearBg.setRate(0);
		AutoBg.Bg bg0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_3));
		AutoBg.Bg ag0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_5));
		ag0.setPosition(0, 380);
		AutoBg.Bg ag1=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_1));
		ag1.setPosition(230, 404);
		AutoBg.Bg ag2=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_2));
		ag2.setPosition(370, 380);
		
		// Background 2 uses each decoration image twice, at 0 and 615, 230 and 820, and 370 and
		// 995, so the copies sit 615, 590 and 625 pixels apart; backgrounds 1 and 3 have one of
		// each.
		AutoBg.Bg ag3=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_5));
		ag3.setPosition(615, 380);
		AutoBg.Bg ag4=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_1));
		ag4.setPosition(820, 404);
		AutoBg.Bg ag5=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_2));
		ag5.setPosition(995, 380);
		
		nearBg.setWidth(bg0.getWidth());
		// The add order differs from creation order: both IMG_BG2_1 pieces are added last.
		nearBg.add(bg0,ag0,ag2,ag3,ag5,ag1,ag4);
		
		return new AutoBg(mapWidth, farBg, nearBg);
	}
	
	private static AutoBg bg3(float mapWidth){
		AutoBg.Bg farBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_4));
		farBg.setRate(0.5f);
		
		AutoBg.BgGroup nearBg=new AutoBg.BgGroup();
		nearBg.setRate(0);
		AutoBg.Bg bg0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_3));
		AutoBg.Bg ag0=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_1));
		ag0.setPosition(140, 382);
		AutoBg.Bg ag1=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_2));
		ag1.setPosition(880, 384);
		nearBg.setWidth(bg0.getWidth());
		nearBg.add(bg0,ag0,ag1);
		
		return new AutoBg(mapWidth, farBg, nearBg);
	
	}
	
}

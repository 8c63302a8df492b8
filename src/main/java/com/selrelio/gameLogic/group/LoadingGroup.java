/*
 * Draws the loading screen: a background, a label image, a bar track and a fill clipped to the
 * loading progress.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.LoadScreen;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class LoadingGroup extends LoadScreen.LoadingActor {
	TextureRegion bgRegion;
	TextureRegion loadingRegion;
	TextureRegion bgLoadRegion;
	TextureRegion gameLoadRegion;
	float width;
	public LoadingGroup(){
		setSize(848, 480);
		initAssert();
		start();
	}
	private void initAssert(){
		bgRegion=Tools.getImage(PAK_ASSETS.IMG_JIAZAI01);
		loadingRegion=Tools.getImage(PAK_ASSETS.IMG_JIAZAI02);
		bgLoadRegion=Tools.getImage(PAK_ASSETS.IMG_JIAZAI03);
		gameLoadRegion=Tools.getImage(PAK_ASSETS.IMG_JIAZAI04);
		width=gameLoadRegion.getRegionWidth();
	}
	
	private void start(){
		clear();
		
		Gdx.app.debug("GDX", "LoadingGroup.start()");
	}
	@Override
	public void init() {
		super.init();
		Util.clearExitArray();
		Util.clearShowAndHide();
	}
	
	
	public static int isLoginIn;
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		Color color=getColor();
		batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
		float w;
		// When GMessage.getMultiPag() is 0 the fill follows progress directly; otherwise loading
		// fills only 80 percent, and once jixu is set a countdown of delayTime seconds adds the
		// last 20 percent.
		if(GMessage.getMultiPag()==0){
			w=Math.min(width, progress*width/100);
		}else{
			w=Math.min(width, progress*0.8f*width/100);
			/**上一个进度结束*/
			if(jixu){
				jixu=false;
				lastTime=delayTime;
			}
			if(lastTime>0){
				lastTime -= Gdx.graphics.getDeltaTime();
				// With progress 100, delayTime 10 and 5 s left, this gives 80 + 100*0.5*0.2 = 90
				// percent; when the countdown reaches zero the bar is set to 100.
				float percent=progress*0.8f+progress*(delayTime-lastTime)/delayTime*0.2f;
				if(lastTime<=0){
					percent=100;
				}
				w=Math.min(width, width*percent/100);
			}
		}
		float u=gameLoadRegion.getU();
		float v=gameLoadRegion.getV();
		float u2=gameLoadRegion.getU2();
		float v2=gameLoadRegion.getV2();
		// The fill is clipped by shrinking the region to w pixels between two vertical flips, and
		// the saved UVs are put back after drawing so the region is full width again on the next
		// frame.
		gameLoadRegion.flip(false, true);
		int x=gameLoadRegion.getRegionX();
		int y=gameLoadRegion.getRegionY();
		int h=gameLoadRegion.getRegionHeight();
		gameLoadRegion.setRegion(x, y, (int)w, h);
		gameLoadRegion.flip(false, true);
		batch.draw(bgRegion, 0, -1);
		batch.draw(loadingRegion, 400, 400);
		batch.draw(bgLoadRegion, 201, 426);
		batch.draw(gameLoadRegion, 201, 426);
		gameLoadRegion.setRegion(u, v, u2, v2);
	}

	public static boolean jixu=false;
	public static float delayTime=0;
	float lastTime=0;
}

/*
 * Covers the screen with a back image and plays, once, one of five spine animations chosen by id;
 * when it completes it runs the optional runnable and removes itself.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.esotericsoftware.spine.AnimationState;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class OutShow extends Group {
	
	protected TextureActor bgActor;
	
	private SpineActor spineActor;
	
	/**
	 * Indexed by initUI's id, so id must be 0 to 4.
	 */
	private String[] animationName={"ACTyh","ACTsl","ACTmbys","ACTdj","ACTaks"};
	
	/**
	 * Kept across initUI calls until replaced; null skips the callback.
	 */
	private Runnable runnable;
	public void setRunnable(Runnable runnable) {
		this.runnable=runnable;
	}

	private AnimationState.AnimationStateAdapter listener=new AnimationState.AnimationStateAdapter() {


		@Override
		public void complete(int trackIndex, int loopCount) {
			if(runnable!=null){
				runnable.run();
			}
			remove();
		}
	};
	
	public void initUI(int id){
		clear();
		setSize(848, 480);
		bgActor=new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		addActor(bgActor);
		
		spineActor=new SpineActor("ACTChuChang");
		spineActor.setPosition(424, 240);
		spineActor.addStateListener(listener);
		spineActor.setAnimation(0, animationName[id], false);
		addActor(spineActor);
	}
}

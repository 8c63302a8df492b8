/*
 * Plays the boss entrance spine animation with the boss name sliding in over it. When the
 * animation fires a spine event, the listener pauses it and calls GameLogic.showBoss; setPause
 * resumes it, and when the animation completes the group removes itself.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.scene.GameLogic;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class ComeBoss extends Group{
	private SpineActor spineActor;
	
	/**
	 * Maps monster id to boss-name image; initUI unboxes the lookup to int, so a monsterId with no
	 * entry throws a NullPointerException.
	 */
	private ObjectMap<Integer, Integer> id2Name=new ObjectMap<Integer, Integer>(9);
	
	public ComeBoss() {
		setSize(848, 480);
		id2Name.put(1, PAK_ASSETS.IMG_BOSSNAME01);
		id2Name.put(9, PAK_ASSETS.IMG_BOSSNAME02);
		id2Name.put(10, PAK_ASSETS.IMG_BOSSNAME03);
		id2Name.put(5, PAK_ASSETS.IMG_BOSSNAME04);
		id2Name.put(8, PAK_ASSETS.IMG_BOSSNAME05);
		id2Name.put(3, PAK_ASSETS.IMG_BOSSNAME06);
		id2Name.put(11, PAK_ASSETS.IMG_BOSSNAME07);
		id2Name.put(12, PAK_ASSETS.IMG_BOSSNAME08);
		id2Name.put(13, PAK_ASSETS.IMG_BOSSNAME09);
	}
	
	private AnimationState.AnimationStateAdapter listener=new AnimationState.AnimationStateAdapter() {
		@Override
		public void event(int trackIndex, Event event) {
			spineActor.setPause(true);
			GameLogic.showBoss();
		}

		@Override
		public void complete(int trackIndex, int loopCount) {
			remove();
		}
	};
	
	
	public void initUI(int monsterId){
		clear();
		spineActor=new SpineActor("BossChuchang");
		spineActor.setPosition(848/2.0f, 480/2.0f);
		spineActor.setAnimation(0, "animation", false);
		spineActor.addStateListener(listener);
		spineActor.setScale(1.5f);
		addActor(spineActor);
		
		
		/**boss名字*/
		int id=id2Name.get(monsterId);
		// End time divided by time scale gives the length in real seconds; an end time of 2 at
		// scale 1 makes the fade take 0.5 s and the slide about 0.67 s.
		float endTime=spineActor.getAnimationState().getCurrent(0).getEndTime()/spineActor.getTimeScale();
		
		TextureActor name=new TextureActor(Tools.getImage(id));
		// The name starts 5/3 of its height below the top, so a 60-pixel image sits at y 380, then
		// slides 150 right and 30 down while fading from 0.3 to full.
		float h=5*name.getHeight()/3f;
		name.setPosition(0, 480-h);
		name.setRotation(-8);
		name.getColor().a=0.3f;
		name.addAction(Actions.parallel(Actions.alpha(1, endTime/4),Actions.moveBy(150, -30, endTime/3)));
		addActor(name);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}
	
	public void setPause(){
		spineActor.setPause(false);
	}
}

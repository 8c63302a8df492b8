/*
 * Shows four activity icons, each followed by a number sprite with a plus prefix, and keeps the
 * numbers in step with ActivityData. The single instance comes from getActivityFrame; init
 * rebuilds the children, fills the numbers once and registers a GEvent.event(5) handler that
 * refreshes them, so each further init call registers another handler.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEvent;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.ActivityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**活动框-显示活动值的加成值*/
public class ActivityFrame extends Group{
	
	private Array<GNumSprite>nums=new Array<GNumSprite>(4);
	
	
	private static ActivityFrame activityFrame;
	
	private ActivityFrame(){
		setSize(280, 44);
	}
	
	public void init(){
		clear();
		nums.clear();
		// Columns are 70 wide and four fill the 280 width; column 2, for example, puts its icon at
		// x 140 and its number at 195.
		for(int i=0;i<4;i++){
			TextureActor icon=new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ACTIVITY001+i));
			icon.setPosition(i*70, 0);
			addActor(icon);
			
			GNumSprite activtiyNun=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 0, "+", -3, (byte) 3);
			activtiyNun.setPosition(i*70+55, 20);
			nums.add(activtiyNun);
			addActor(activtiyNun);
		}
		refreshNum();
		GEvent event=GEvent.event(5);
		event.setExecute(new GEvent.Execute<DefaultData>() {

			@Override
			public void execute(DefaultData eventData) {
				refreshNum();
			}
		});
		GEvents.addEvent(event);
	}
	
	private void refreshNum(){
		ActivityData activityData=GameData.getActivityData();
		for(int i=0;i<nums.size;i++){
			nums.get(i).setNum(activityData.getActivity(i));
		}
	}
	
	public static ActivityFrame getActivityFrame(){
		if(activityFrame==null){
			activityFrame=new ActivityFrame();
		}
		return activityFrame;
	}
}

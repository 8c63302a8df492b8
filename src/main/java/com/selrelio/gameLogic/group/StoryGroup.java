/*
 * Plays a scripted dialogue for a level over the current screen. The shared instance is fetched
 * with getStoryGroup, loaded by have, given an optional end callback, then built by initUI. Each
 * touch calls next, which shows one item's portrait, name and text and then follows that item's
 * nextId. When the chain runs out, the group removes itself and runs the callback.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.config.StoryConfig;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class StoryGroup extends UIFill{
	private static StoryGroup storyGroup;
	
	/**
	 * Clears story and the callback on every fetch, so have and setEndRunnable must be called
	 * after this and before initUI; a story from an earlier call cannot carry over.
	 */
	public static StoryGroup getStoryGroup() {
		if (storyGroup == null) {
			storyGroup = new StoryGroup();
		}
		storyGroup.story = null;
		storyGroup.endRunnable = null;
		return storyGroup;
	}
	
	private StoryGroup() {}
	
	private StoryConfig.Story story;
	private Runnable endRunnable;
	
	/**
	 * True only when rank is the selected index for simple, its config exists and that config
	 * holds a story of type. As a side effect it stores that story, or null, for initUI to play.
	 */
	public boolean have(int rank,String type,boolean simple) {
		boolean result = false;
		if(rank==SelectInfo.getSelectIndex(simple)){
			StoryConfig storyConfig = EntityData.getStoryconfig(rank);
			if(storyConfig!=null){
				story = storyConfig.getStory(type);
				if (story!=null) {
					result = true;
				}
			}
		}
		return result;
	}
	
	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}

	private boolean alien;
	private int image;
	private int index;
	
	private TextureActor roleActor;
	private TextureActor nameActor;
	private TextureActor arrow;
	private GTextActor textActor;
	
	@Override
	public void initUI() {
		super.initUI();
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(800, 155);
		ninePatchActor.setPosition(24, 300);
		addActor(ninePatchActor);
		// With no story the group is removed at once and endRunnable is not run.
		if (story == null) {
			remove();	
		}else{
			index = 0;
			
			roleActor = new TextureActor();
			nameActor = new TextureActor();
			
			arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
			arrow.setOrigin(Align.center);
			arrow.setScaleY(-1);
			
			BitmapFont bitmapFont = GameAssist.getBitmapFont1();
			textActor = new GTextActor(bitmapFont);
			textActor.setColor(Color.BLUE);
			textActor.setWidth(400);
			textActor.setHeight(20);
			textActor.setScale(1.2f);

			addActor(nameActor);
			addActor(textActor);
			addActor(roleActor);
			addActor(arrow);
			addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					Gdx.app.debug("GDX", "StoryGroup.initUI().new InputListener() {...}.touchDown()");
					UISound.playButton();
					next();
					// Returning false leaves the touch unhandled, so this listener gets no touchUp
					// or drag for it.
					return false;
				}
			});
			next();
		}
	}
	
	private void end() {
		remove();
		if (endRunnable != null) {
			endRunnable.run();
		}
	}

	private void next() {
		// A negative nextId from the previous item ends the chain.
		if (index<0) {
			end();
		}else{
			StoryConfig.StoryItem item = story.getItem(index);
			if (item == null) {
				end();
			}else{
				alien = false;
				image = item.image;
				String text = item.text;
				index = item.nextId;
				// Image ids of 20 and up select an alien, lower ones a boss: 23 gives alien 3,
				// while 5 gives boss 5.
				if (image>=20) {
					image = image-20;
					alien = true;
				}
				
				int bodyResId;
				if (alien) {
					bodyResId = AlienSkillRes.getAlienBodyResId(image);
				}else{
					bodyResId = AlienSkillRes.getBossBodyResId(image);
				}
				roleActor.setRegion(Tools.getImage(bodyResId));
				int nameResId;
				if (alien) {
					nameResId = AlienSkillRes.getAlienNameResId(image);
				}else{
					nameResId = AlienSkillRes.getBossNameResId(image);
				}
				nameActor.setRegion(Tools.getImage(nameResId));
				
				// For "left" the portrait sits on the left and the name, text and arrow shift
				// right; any other value mirrors this.
				if ("left".equals(item.location)) {//左边
					roleActor.setPosition(162.5f, 480-roleActor.getHeight(),Align.center | Align.bottom);
					nameActor.setPosition(330, 324);
					textActor.setPosition(330, 375);
					arrow.setPosition(770, 396);
				}else{//右边
					roleActor.setPosition(685.5f, 180,Align.center | Align.bottom);
					nameActor.setPosition(90, 324);
					textActor.setPosition(95, 375);
					arrow.setPosition(500, 396);
				}
				
				// Without clearing, each step would stack another endless bounce on top of the
				// last.
				arrow.clearActions();
				
				arrow.addAction(Actions.repeat(-1,CustomActions.goTo(arrow.getX(), 
						arrow.getY()-6, 1, CustomActions.linear)));
				
				textActor.setText(text);
			}
		}
	}
}

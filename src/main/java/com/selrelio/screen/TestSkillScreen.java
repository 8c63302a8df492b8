/*
 * A libGDX test screen for trying out an alien's skills. loadAssets queues the spine, particle and
 * texture assets, and init then builds the scene: a parallax background, a ruler, buttons, the
 * alien with an overlaid skill actor, a pause button and a progress bar that counts itself down.
 * gKeyDown maps A, S, D and F to skill animations on both spine actors, and the skill actor's
 * "effects" event spawns a one-shot particle. The alien, skill, rule and autoBg fields are
 * assigned only in init, so gKeyDown relies on init having run first.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.alien.AlienState;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.zifeiyu.Actors.GSimpleAction;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class TestSkillScreen extends GScreen {

	/**
	 * Created in init from GameData.A_YH and read by gKeyDown to check and switch its current
	 * animation.
	 */
	private Alien alien;
	GParticleSystem system;
	GameParticle gameParticle;
	AutoBg autoBg;
	Rule rule;
	/**
	 * Sits at the same position as the alien and plays "gingaSkill1" to "gingaSkill4" on track 0
	 * when a skill key is pressed.
	 */
	private SpineActor skill;

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		GAssetsManager.loadSpine("Skill");
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// Registered as custom data under "gameData", so GameData.initGameData runs inside the
		// asset loading step. The returned true is only the value stored for that entry.
		GAssetManagerImpl.GDataAssetLoad gameData=new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
	}

	@Override
	public void init() {
		AutoBg.Bg farBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
		farBg.setRate(0.5f);
		AutoBg.BgGroup bgGroup=new AutoBg.BgGroup();
		bgGroup.setRate(0);
		AutoBg.Bg midBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		AutoBg.Bg leftBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
		leftBg.setPosition(95, 380);
		AutoBg.Bg rightBg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
		// The group's width is taken from the middle image, and the left and right pieces are
		// placed at fixed offsets within that span.
		bgGroup.setWidth(midBg.getWidth());
		rightBg.setPosition(745, 384);
		bgGroup.add(midBg,leftBg,rightBg);
		autoBg=new AutoBg(900,farBg,bgGroup);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		
		rule= new Rule();
		rule.setShowPostion(440, 400);
		GameStage.addToLayer(GameLayer.max, rule);
		
		AttackButton lAttackButton=new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		lAttackButton.setPosition(300, 300);
		lAttackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter(){
			@Override
			public void up(InputEvent e, float x, float y, int pointer, int button) {
				
			};
		});
		MoveButton lMoveButton=new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		lMoveButton.setPosition(10, 360);
		// Built from the same particle data that loadAssets queued.
		system=new GParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4, 1, 10);
		alien = GameLogic.createAlien(GameData.A_YH);
		alien.setAnimation(AlienState.idle, true);
		alien.setPosition(424, 340);
		// Return to idle once any non-idle animation completes
		alien.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(int trackIndex, int loopCount) {
				if(!alien.isState(AlienState.idle)){
					alien.setAnimation(AlienState.idle, true);
				}
			}
		});
		// Spine bone world coordinates are computed only by updateWorldTransform, so it must run
		// before getWorldX and getWorldY are read.
		alien.getSkeleton().updateWorldTransform();
		Bone bone = alien.getSkeleton().findBone("X");
		Gdx.app.debug("GDX", "TestSkillScreen.init() "+(bone == null));
		Gdx.app.debug("GDX", "TestSkillScreen.init() "+bone.getWorldX()+" "+bone.getWorldY());
		skill = new SpineActor("Skill");
		skill.setPosition(424, 340);
		skill.setAnimation(0, "stand", false);
		// Spawn a one-shot particle on the skill's "effects" event
		skill.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(int trackIndex, Event event)
			{
				String name = event.getData().getName();
				if("effects".equals(name)){
					// The earlier particle is taken off the ui layer before the field is replaced,
					// so a repeated event leaves only the newest one added.
					GameStage.removeActor(GameLayer.ui, gameParticle);
					gameParticle =system.create(440, 280);
					gameParticle.setLoop(false);
					System.out.println("TestSkillScreen.init().new AnimationStateAdapter() {...}.event()"+System.currentTimeMillis());
					// The action fires once after a one-second delay and returns true to finish.
					// It makes the background visible again after skill 4 hid it in gKeyDown.
					gameParticle.addAction(Actions.delay(1,GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							autoBg.setVisible(true);
							return true;
						}
					})));
					GameStage.addToLayer(GameLayer.ui, gameParticle);
				}
			};
		});
		GameStage.addToLayer(GameLayer.ui, alien,skill);
		
		TextureButton pause=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pause.setPosition(760, 10);
		pause.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
				// Returning true claims the touch, and the screen is replaced by MenuScreen
				// through a fade transition.
				GMain.getGMain().setScreen(new MenuScreen(),GTransitionFade.init(1));
				return true;
			};
		});
		GameStage.addToLayer(GameLayer.ui, pause);
		
		AutoBg.Bg fbg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
		AutoBg.Bg fgbg=new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU007));
		fgbg.setPosition(0,10);
		fgbg.setCycle(true);
		AutoBg.BgGroup progress=new AutoBg.BgGroup();
		progress.setWidth(500);
		progress.setHeight(30);
		progress.add(fbg, fgbg);
		progress.setRate(1);
		fbg.setRate(0.7f);
		fgbg.setRate(1);
		
		final GProgressActor progressActor=new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022) , Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
		
		progressActor.setFgXY(8, 20);
		progressActor.setLeft(true);
		// The maximum of 100 matches the starting value of the countdown's count below.
		progressActor.setMax(100);
		progressActor.setPosition(300, 200);
		progressActor.setChangeListener(new GProgressActor.ProgressChange() {
			@Override
			public void end() {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.end()");
			}
			@Override
			public void change(int currentFgIndex) {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.change() "+currentFgIndex);
			}
		});
		// Count the progress down every half second until it passes -5
		progressActor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// These fields belong to the anonymous action, so they keep their values between
			// frames.
			float timer=0;
			int count=100;
			@Override
			public boolean run(float delta, Actor actor) {
				timer+=delta;
				// Resetting timer to 0 drops the overshoot, so each tick comes slightly after 0.5
				// s. count goes 100, 99, …, so setProgress is called 106 times with values from
				// 100 down to -5. The action ends once count reaches -6, about 53 seconds after it
				// starts.
				if(timer>0.5){
					timer=0;
					progressActor.setProgress(count);
					count--;
					Gdx.app.debug("GDX", "TestSkillScreen.init().new GActInterface() {...}.run()"+progressActor.getPercentX());
				}
				return count<-5;
			}
		}));
		GameStage.addToLayer(GameLayer.ui, progressActor);
		
	}

	@Override
	public void dispose() {

	}

	/**
	 * The ruler receives every key before the skill mapping runs. Keys other than A, S, D and F
	 * leave skillNo at 0 and start no animation.
	 */
	@Override
	public boolean gKeyDown(int keycode) {
		rule.setKeyDown(keycode);
		int skillNo=0;
		
		// skill1 is the default, so the A case only needs to set skillNo.
		AlienState alienState=AlienState.skill1;
		switch(keycode){
			case Keys.A:skillNo=1;break;
			case Keys.S:alienState=AlienState.skill2;skillNo=2;break;
			case Keys.D:alienState=AlienState.skill3;skillNo=3;break;
			case Keys.F:alienState=AlienState.skill4;skillNo=4;break;
		}
		// Only A, S, D and F give a skillNo in 1–4, so any other key skips the animation logic.
		if(skillNo>0&&skillNo<5){
			// Ignore the key while a skill animation is still playing
			if(alien.getCurrentName().contains("skill")&&!alien.isEnd()){
			}else{
				if(skillNo==4)
				{
					// Skill 4 hides the whole parallax background until the delayed particle
					// action shows it again.
					autoBg.setVisible(false);
				}
					// Although this call loops, the alien's complete listener switches back to
					// idle at the end of the first pass, because the state is no longer idle.
					alien.setAnimation(alienState, true);
					// The animation name is built from skillNo, so key D plays "gingaSkill3" once
					// without looping.
					skill.setAnimation(0, "gingaSkill"+skillNo, false);
			}
		}
		// The ruler and the skill mapping do not decide the return value; it comes from the base
		// GScreen handling.
		return super.gKeyDown(keycode);
	}

	

}

/*
 * Static helpers that build the game's recurring UI pieces: nine-patch frames, lazily loaded
 * fonts, floating tips that move, fade and free themselves, named buttons that play a click sound
 * and carry particle effects, and floating crit, experience, damage, gold and activity drops on
 * GameLogic.numberUi. Every particle helper goes through getParticleSystem, which reuses the
 * GParticleSystem already registered for an id or constructs a new one. The static continuous
 * field is the combo count. iniContinuous needs GameLogic.numberUi to exist, and it registers
 * event 3: "what" 0 shows the count once it reaches 3, and "what" 1 resets it.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.action.CHBezierToAction;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEvent;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.FreeGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class GameAssist {
	/**
	 * Both fonts are cached in static fields: each is loaded on the first call to its getter and
	 * reused after that.
	 */
	private static BitmapFont bitmapFont, BitmapFontSkill ;

	/**
	 * Public combo counter. This class only reads it (to show it at 3 or more) or sets it back to
	 * 0; it never increments it.
	 */
	public static int continuous = 0;
	
	/**
	 * Builds a new TextureRegion on every call. The 60-pixel borders on each side keep their size
	 * while the centre stretches to fill witdh by height.
	 */
	public static NinePatchActor creatNinePatch(float witdh, float height){
		TextureRegion ninePathcTexture= new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));
		NinePatch ninePatch=NinePatchActor.creatNinePatch(ninePathcTexture, 60, 60, 60, 60);
		return new NinePatchActor(ninePatch, 0,0,witdh,height);
	}
	
	/**
	 * Same as creatNinePatch but uses the inner frame image with 30-pixel borders.
	 */
	public static NinePatchActor creatNinePatchSmal(float witdh, float height){
		TextureRegion ninePathcTexture= new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_INNER));
		NinePatch ninePatch=NinePatchActor.creatNinePatch(ninePathcTexture, 30, 30, 30, 30);
		return new NinePatchActor(ninePatch, 0,0,witdh,height);
	}
	
	public static BitmapFont getBitmapFont1() {
		if (bitmapFont == null) {
			bitmapFont =  GAssetsManager.getBitmapFont("font/font1.fnt");
		}
		return bitmapFont;
	}	
	
	public static BitmapFont getBitmapFontSkill() {
		if (BitmapFontSkill == null) {
			BitmapFontSkill =  GAssetsManager.getBitmapFont("font/info.fnt");
		}
		return BitmapFontSkill;
	}	
	
	/**
	 * Uses the default tip position 424,160, which is also used by tip(String).
	 */
	public static void tip(TextureRegion text) {
		tip(text, 424, 160);
	}
	
	/**
	 * Because of Align.center, x and y give the tip's centre, not its corner. The tip goes on
	 * GameLayer.top and frees itself when upaAction ends.
	 */
	public static void tip(TextureRegion text, float x, float y) {
		FreeActor tip = FreeActor.createTextureActor(text);
		tip.setPosition(x, y, Align.center);
		tip.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, tip);
	}

	/**
	 * The number sprite counts from star to end over 0.5 seconds while the whole group runs
	 * upaAction. Its width is fixed at 60 and it sits at 147,11 inside the background, so longer
	 * numbers must fit that box.
	 */
	public static void tip(int star, int end, float x, float y) {		
		FreeGroup group = FreeGroup.group();
		FreeActor tip = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP03));
		group.addActor(tip);
		group.setSize(tip.getWidth(), tip.getHeight());
		group.setPosition(x, y, Align.center);
		GNumSprite actor = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TIP05), star, -4, (byte) 0);
		actor.setWidth(60);
		actor.setPosition(147, 11);
		actor.addAction(Util.changeNumAction(actor, star, end, 0.5f));
		group.addActor(actor);
		
		group.addAction(upaAction());

		GameStage.addToLayer(GameLayer.top, group);
	}

	
	public static void tip(String str) {
		tip(str, 424, 160);
	}
	
	/**
	 * Text tips go on GameLayer.max, unlike the texture tips on GameLayer.top. The text box is
	 * half the background's height and is raised 15 pixels inside it.
	 */
	public static void tip(String str , float x, float y) {		
		FreeGroup group = FreeGroup.group();
		FreeActor tip = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP07));
		group.addActor(tip);
		group.setSize(tip.getWidth(), tip.getHeight());
		group.setPosition(x, y, Align.center);
		GTextActor gTextActor = new GTextActor(getBitmapFont1());
		gTextActor.setSize(tip.getWidth(), tip.getHeight()/2);
		gTextActor.setAlignment(Align.center);
		gTextActor.setY(15);
		gTextActor.setText(str);
		group.addActor(gTextActor);
		group.addAction(upaAction());
		GameStage.addToLayer(GameLayer.max, group);
	}
	

	
	/**
	 * The listener only plays the back sound, so the caller must add its own listener to close
	 * anything. The name "close" lets a parent find the button with findActor.
	 */
	public static TextureButton getAllClose() {
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE),
				true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playBack();
			}
		});		
		return close;
	}
	
	public static TextureButton getCloseButton() {
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE2), true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playBack();
			}
		});		
		return close;
	}
	
	
	
	public static TextureButton getSureButton() {
		TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_GOU), true, 1.1f);
		sure.setName("sure");
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playBack();
			}
		});		
		return sure;
	}
	
	/**
	 * Adds two particle effects: the default button effect at the centre and the finger effect at
	 * three quarters of the width, both with align type 1 and at most 10 instances.
	 */
	public static TouchButton getBuyButton() {
		TouchButton buyButton = new TouchButton(region(PAK_ASSETS.IMG_GOUMAI1),
				region(PAK_ASSETS.IMG_GOUMAI2));
		buyButton.setName("buy");
		
		addButtonParticle(buyButton);
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, buyButton, buyButton.getWidth()*3/4, buyButton.getHeight()/2, 1, 10);
		buyButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playBuyButton();
			}
		});
		return buyButton;
	}
	
	public static TouchButton getImmediatelyBuyButton() {
		TouchButton buyButton = new TouchButton(region(PAK_ASSETS.IMG_LIJIGOUMAI1),
				region(PAK_ASSETS.IMG_LIJIGOUMAI2));
		buyButton.setName("immediately buy");
		addButtonParticle(buyButton);
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, buyButton, buyButton.getWidth()*3/4, buyButton.getHeight()/2, 1, 10);
		
		buyButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playBuyButton();
			}
		});
		return buyButton;
	}
	
	public static TouchButton getReceiveButton() {
		TouchButton receiveButton = new TouchButton(region(PAK_ASSETS.IMG_LINGQU), region(PAK_ASSETS.IMG_LINQU2));
		receiveButton.setName("receive");
		addButtonParticle(receiveButton);
		
		receiveButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playButton();
			}
		});
		return receiveButton;
	}
	
	public static TouchButton getCancel() {
		TouchButton cancelButton = new TouchButton(region(PAK_ASSETS.IMG_QUXIAO1), region(PAK_ASSETS.IMG_QUXIAO2));
		cancelButton.setName("cancel");
		addButtonParticle(cancelButton);
		
		cancelButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playButton();
			}
		});
		return cancelButton;
	}
	
	/**
	 * Centres the effect on the button, using align type 1 and at most 10 instances.
	 */
	public static void addButtonParticle(Group button){
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, button, button.getWidth() / 2,button.getHeight() / 2, 1, 10);
	}
	
	public static void addButtonParticle(int ParticleID, Group button){
		addParticle(ParticleID, button, button.getWidth() / 2,button.getHeight() / 2, 1, 10);
	}
	
	/**
	 * Adds Tools.setOffX to x so the effect lines up with stage content. addBuySuccessUI uses the
	 * raw 424,240 instead.
	 */
	public static void addBuySuccess(final Group stage){
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_GMCG01, stage, Tools.setOffX +  424, 240);
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_GMCG, stage, Tools.setOffX +  424, 240);
	}
	
	public static void addBuySuccessUI(final Group stage){
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_GMCG01, stage, 424, 240);
		addParticle(PAK_ASSETS.DATAPARTICAL_UI_GMCG, stage, 424, 240);
	}
	
	public static TextureRegion region(int id){
		return Tools.getImage(id);
	}
	
	/**
	 * Moves by -80 on y over 0.5 seconds, then fades alpha to 0 over 0.4 seconds, and only then
	 * runs CustomActions.FreeActor(). The actor therefore lives for about 0.9 seconds.
	 */
	private static Action upaAction() {	
		Action up1 = Actions.moveBy(0, -80, 0.5f, Interpolation.linear);
		Action alpha = Actions.alpha(0.f, 0.4f);
		return Actions.sequence(
				up1,
				alpha,
				CustomActions.FreeActor());
	}
	
	/**
	 * repeat(-1) loops forever. Each cycle waits 2.5 seconds, then runs the damp3 rotation to 22
	 * degrees and the -12 y move together over 0.4 seconds.
	 */
	public static Action shakeAction() {	
		Action action = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
		Action action2 = CustomActions.goBy(0, -12, 0.4f, CustomActions.damp3);
		return Actions.repeat(-1,Actions.delay(2.5f, Actions.parallel(action, action2)));
	}
	
	/**
	 * Same endless loop as shakeAction but with only the rotation and a 2-second wait.
	 */
	public static Action shakeAction2() {	
		Action action = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
		return Actions.repeat(-1,Actions.delay(2f, action));
	}
	
	public static void iniContinuous(){
		// Sets X again on every act after super.act, so the counter stays at setOffX + 723 even
		// when the offset changes or an action moves it.
		final Group continuousGroup = new Group(){
			@Override
			public void act(float delta) {
				super.act(delta);
				setX(Tools.setOffX + 723);
			}
		};
		TextureActor text = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU008));
		text.setPosition(44, 30);
		continuousGroup.addActor(text);
		final GNumSprite continuousNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU010), 47, -4, (byte) 6);
		continuousNum.setPosition(60, 0);
		continuousGroup.addActor(continuousNum);
		continuousGroup.setY(105);
		continuousGroup.setSize(120, 70);
		continuousGroup.setOrigin(Align.center);
		continuousGroup.setVisible(false);
		GameLogic.numberUi.addActor(continuousGroup);
		
		// Event id 3 is the channel other code uses to drive this counter; "what" picks show or
		// reset.
		GEvent event = GEvent.event(3);
		event.setExecute(new GEvent.Execute<DefaultData>() {

			@Override
			public void execute(DefaultData e) {
				switch(e.what){
				case 0:
					// The counter appears only from 3 on. For example, continuous 2 does nothing,
					// while 5 shows "5" and pops the scale to 1.4 over 0.2 seconds and back over
					// 0.1 seconds. clearActions makes quick repeated hits restart the pop instead
					// of stacking scales.
					if(continuous >= 3){
						continuousGroup.setVisible(true);
						continuousNum.setNum(continuous);
						continuousGroup.clearActions();
						continuousGroup.addAction(Actions.sequence(
								Actions.scaleTo(1.4f, 1.4f, 0.2f),
								Actions.scaleTo(1f, 1f, 0.1f)
								));
					}
					break;
				// Resets the count and hides the counter until it reaches 3 again.
				case 1:
					continuous = 0;
					continuousGroup.setVisible(false);
					break;
				}
			}
		});
		GEvents.addEvent(event);
	}
	
	/**
	 * Origin is set to the centre after buildNumber has fixed the size, so the pop grows from the
	 * middle. The steps scale, scale back, then move by -40, at 0.3 seconds each, and then free
	 * the group.
	 */
	public static void addCritNumber(int number, float x, float y){
		FreeActor critText = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU009));
		GNumSprite critNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU011), number, 0, (byte) 0);
		FreeGroup group = buildNumber(critText, critNum);
		group.setOrigin(Align.center);
		group.addAction(Actions.sequence(
				Actions.scaleTo(1.4f, 1.4f, 0.3f),
				Actions.scaleTo(1f, 1f, 0.3f),
				Actions.moveBy(0, -40, 0.3f),
				CustomActions.FreeActor()
				));
		group.setPosition(x, y);
		GameLogic.numberUi.addActor(group);
	}
	
	public static void clearContinuous(){
		continuous = 0;
	}
	
	
	/**
	 * Places the label at x 0 and the number right after it, so the group width is the sum of both
	 * widths and its height is the larger of the two. When the number is taller, the label is
	 * raised so their tops line up; for example, a 40-high label beside a 50-high number gets y 10
	 * and the group is 50 high. A taller label leaves the number at y 0.
	 */
	private static FreeGroup buildNumber(TextureActor tActor, GNumSprite numSprite){
		float criW = 0, criH = 0;
		criH = tActor.getHeight();
		criW = tActor.getWidth();
		numSprite.setPosition(criW, 0);
		criW+=numSprite.getWidth();
		float numH = numSprite.getHeight();
		if(criH < numH){
			tActor.setY(numH - criH);
			criH = numH;
		}
		FreeGroup group = FreeGroup.group();
		group.setSize(criW, criH);
		group.addActor(tActor);
		group.addActor(numSprite);
		return group;
	}
	/**
	 * x is treated as the horizontal centre: the group's left edge is x minus half its width. The
	 * label waits 0.4 seconds, moves by -50 over 0.3 seconds, then frees itself.
	 */
	public static void addExpNumber(int exp, float x, float y){
		FreeActor tActor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP01));
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP), "+" + exp, "+", 0, (byte) 0);
		FreeGroup group = buildNumber(tActor, numSprite);
		group.setPosition(x - group.getWidth() / 2, y);
		group.addAction(Actions.sequence(
				Actions.delay(0.4f),
				Actions.moveBy(0, -50, 0.3f),
				CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(group);
	}
	/**
	 * isEnemy only chooses which digit image is used. Unlike addExpNumber, x and y are the
	 * sprite's corner, not its centre.
	 */
	public static void addHitNumber(int hitNumber, float x, float y, boolean isEnemy){
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(isEnemy ? PAK_ASSETS.IMG_NUMBER_SHANGHAI01 : PAK_ASSETS.IMG_NUMBER_SHANGHAI), String.valueOf(hitNumber), "-", 0, (byte) 4);
		numSprite.setPosition(x, y);
		numSprite.addAction(Actions.sequence(
				Actions.delay(0.4f),
				Actions.moveBy(0, -50, 0.3f),
				CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(numSprite);
	}
	public static void addActivitys(float x, float y, int dirt){
			// Does nothing unless PopUp.isActivity() is true.
			if(PopUp.isActivity()){
				int activity = getActivtiy();
				// getActivtiy returns -1 when all weights are 0. Anything outside 0 to 3 is
				// dropped before GameLogic.setActivity or image lookup.
				if(activity < 0 || activity > 3)
					return;
				GameLogic.setActivity(activity);
				// The image id is IMG_ACTIVITY001 plus the index, so indexes 0 to 3 use that id
				// and the next three.
				int imgID = activity + PAK_ASSETS.IMG_ACTIVITY001;
				// MathUtils.random(int, int) includes both ends, so the drop lands from 30 pixels
				// before to 40 pixels past the given point on each axis.
				float endX = x + MathUtils.random(-30, 40);
				float endY = y + MathUtils.random(-30, 40);
				FreeGroup group = FreeGroup.group();
				FreeActor activityImg = FreeActor.createTextureActor(Tools.getImage(imgID));
				GameParticle particle = getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1 , 2);
				particle.scaleEffect(0.3f, 0.3f);
				particle.setPosition(20, 22);
				group.addActor(particle);
				group.addActor(activityImg);
				group.setPosition(endX, endY);
				// dirt scales every horizontal offset, so its sign flips the path's side. With
				// dirt 1 and endX 100, the points' x values are 45, 0, -10 and -35. The first
				// curve takes a random 0.5 to 0.8 seconds and the second half that, after which
				// the group frees itself.
				Vector2 tempVecter1 = new Vector2(endX - dirt*55, endY - 120);
				Vector2 tempVecter2 = new Vector2(endX - dirt*100, endY);
				Vector2 tempVecter3 = new Vector2(endX - dirt*110, endY - 80);
				Vector2 tempVecter4 = new Vector2(endX - dirt*135, endY);
				Bezier<Vector2> bezier = new Bezier<Vector2>(tempVecter1, tempVecter2);
				Bezier<Vector2> bezier2 = new Bezier<Vector2>(tempVecter3, tempVecter4);
				float random = MathUtils.random(0.5f, 0.8f);
				group.addAction(Actions.sequence(CHBezierToAction.action(bezier, random, Interpolation.linear),
						CHBezierToAction.action(bezier2, random/2, Interpolation.linear), CustomActions.FreeActor()));
				GameLogic.numberUi.addActor(group);
			}
	}
	/**
	 * Weighted pick over the chapter's activity weights. It draws 1 to sum and walks the running
	 * total. For weights {2,0,3}, a draw of 3 passes 2 and 2 and stops at 5, giving index 2. A
	 * zero weight can never be picked. A zero sum skips the draw and returns -1.
	 */
	private static int getActivtiy() {
		int chapter = SelectInfo.rankToChapter(GameLogic.getRank());
		int activity[] = AlienSkillRes.getActivity(chapter);
		int sum = 0;
		for (int i = 0; i < activity.length; i++) {
			sum += activity[i];
		}
		int index = -1;
		if(sum != 0){
			int random = MathUtils.random(1, sum);
			sum = 0;
			for (int i = 0; i < activity.length; i++) {
				sum += activity[i];
				if(sum >= random){
					index = i;
					break;
				}
			}
			return index;
		}
		return index;
	}
	public static void addGold(int num, float x, float y, int dirt){
		// Spawns num separate coins, so num of 0 or less adds nothing. Each coin scatters from -30
		// to 30 on each axis and follows the same two-segment path as addActivitys.
		for(int i = 0; i < num; i++){
			float endX = x + MathUtils.random(-30, 30);
			float endY = y + MathUtils.random(-30, 30);
			FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
			actor.setPosition(endX, endY);
			Vector2 tempVecter1 = new Vector2(endX - dirt*55, endY - 120);
			Vector2 tempVecter2 = new Vector2(endX - dirt*100, endY);
			Vector2 tempVecter3 = new Vector2(endX - dirt*110, endY - 80);
			Vector2 tempVecter4 = new Vector2(endX - dirt*135, endY);
			Bezier<Vector2> bezier = new Bezier<Vector2>(tempVecter1, tempVecter2);
			Bezier<Vector2> bezier2 = new Bezier<Vector2>(tempVecter3, tempVecter4);
			float random = MathUtils.random(0.5f, 0.8f);
			actor.addAction(Actions.sequence(CHBezierToAction.action(bezier, random, Interpolation.linear),
					CHBezierToAction.action(bezier2, random/2, Interpolation.linear), CustomActions.FreeActor()));
			GameLogic.numberUi.addActor(actor);
		}
	}
	/**
	 * Returns the action without attaching it. It builds a three-point curve from offsets of the
	 * start and runs it together with one full -360 degree spin, both over 0.5 seconds.
	 */
	public static Action getBoxAction(float startX, float startY){
		Vector2 tempVecter2 = new Vector2(startX + 60, startY - 220);
		Vector2 tempVecter3 = new Vector2(startX + 120, startY - 220);
		Vector2 tempVecter4 = new Vector2(startX + 180, startY);
		Bezier<Vector2> bezier2 = new Bezier<Vector2>(tempVecter2, tempVecter3, tempVecter4);
		return Actions.parallel(CHBezierToAction.action(bezier2, 0.5f, Interpolation.linear), Actions.rotateBy(-360, 0.5f));
	}
	
	/**
	 * Only looks up an already registered system. If there is none, null passes to the overload
	 * below, which logs it and returns null.
	 */
	public static GameParticle addParticle(int pName, Group group, float x, float y, boolean isTwoPow){
		return addParticle(GParticleSystem.getGParticleSystem(pName), group, x, y, isTwoPow);
	}


	public static GameParticle addParticle(int pName, Group stage, float x, float y) {
		return getParticleSystem(pName, 1, 1).create(stage, x, y);
	}

	public static GameParticle addParticle(int pName, Group stage, float x, float y, int alignType, int maxNum) {
		return getParticleSystem(pName, alignType, maxNum).create(stage, x, y);
	}

	public static GameParticle getParticel(int pName, float x, float y, int alignType, int maxNum) {
		return getParticleSystem(pName, alignType, maxNum).create(x, y);
	}
	
	public static GameParticle getParticel(int pName, float x, float y) {
		return getParticleSystem(pName, 1, 1).create(x, y);
	}
	
	
	public static GameParticle getParticel(int pName, int alignType, int maxNum) {
		return getParticleSystem(pName, alignType, maxNum).create();
	}
	public static GParticleSystem getParticleSystem(int pName) {
		return getParticleSystem(pName, 1, 1);
	}
	
	/**
	 * alignType and maxNum matter only when no system is registered for pName. A system that
	 * already exists is returned unchanged, whatever values a later caller passes.
	 */
	public static GParticleSystem getParticleSystem(int pName, int alignType, int maxNum) {
		GParticleSystem gParticleSystem = GParticleSystem.getGParticleSystem(pName);
		if(gParticleSystem == null){
			gParticleSystem = new GParticleSystem(pName, alignType, maxNum);
		}
		return gParticleSystem;
	}
	
	/**
	 * isTwoPow is passed to setLoop. A null stage creates the particle without a parent. A null
	 * system logs an error and returns null, so callers must check the result.
	 */
	public static GameParticle addParticle(GParticleSystem gs, Group stage, float x, float y, boolean isTwoPow){
		GameParticle gameParticle;
		if(gs != null){
			gs.setLoop(isTwoPow);
			if(stage == null){
				gameParticle = gs.create(x, y);
			} else {
				gameParticle = gs.create(stage, x, y);
			}
		} else {
			gameParticle = null;
			Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
		}
		return gameParticle;
	}
	
	/**
	 * Registers four named colours in libGDX's Colors table so font colour markup can refer to
	 * them by these names.
	 */
	public static void initColos(){
		Colors.put("SN", getColor(-822785));
		Colors.put("CD", getColor(1912596991));
		Colors.put("GD", getColor(-1202945));
		Colors.put("NL", getColor(1862215679));
	}
	/**
	 * Reads the int as packed RGBA8888, with red in the top byte. The unsigned >>> shift keeps
	 * negative ints from sign-extending, and dividing by 255 maps each byte to 0 to 1. For
	 * example, 0xFF0000FF gives r=1, g=0, b=0, a=1.
	 */
	public static Color getColor(int color){        
        float r = ((0xff000000&color)>>>24)/255f;           
        float g = ((0x00ff0000&color)>>>16)/255f;           
        float b = ((0x0000ff00&color)>>>8)/255f;            
        float a = ((0x000000ff&color))/255f;
        return new Color(r,g,b,a);
    }
}

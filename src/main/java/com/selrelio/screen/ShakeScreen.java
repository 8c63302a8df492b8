/*
 * Builds a test scene for a stage shake and several UI widgets, and runs the shake on a key press.
 * Two sliders write the shared fields zf (amplitude) and cs (repeat count). Each slider change
 * rewrites the on-screen text through showText. gKeyDown reads the same two fields when SPACE
 * builds the shake action. Other keys spawn a particle or activity effect. In init, a circular
 * progress counts down on its own after a one-second delay.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.CircularProgress;
import com.selrelio.gameLogic.button.HelioProgressActor;
import com.selrelio.gameLogic.button.KillButton;
import com.selrelio.gameLogic.button.SlideProgress;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.CallPhone;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.tools.Tools;

/**
 * 画面屏幕抖动
 * 
 */
public class ShakeScreen extends GScreen {

	BitmapFont font;
	/**
	 * Shake amplitude in pixels. The amplitude slider keeps it within 1..50, and SPACE reads it
	 * for each move step.
	 */
	private int zf = 5;
	/**
	 * Number of times the four-step shake repeats. The count slider keeps it within 1..10.
	 */
	private int cs = 3;

	/**
	 * ZF and CS are placeholders that showText substitutes. The [RED]...[] color tags only render
	 * as colors because init enables markup on the font.
	 */
	private final String context = "振幅:[RED]ZF[]像素\n次数:[RED]CS[]次";

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		GAssetsManager.loadSpine("Skill");
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BG1_3);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		GAssetsManager.loadBitmapFont("font/font1.fnt");
	}

	@Override
	public void init() {
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2);
		final Image bg = new Image(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		GameStage.addActor(bg, GameLayer.bottom);
		font = GAssetsManager.getBitmapFont("font/font1.fnt");
		// Markup must be on before the text actor draws, or the color tags in context would show
		// as literal text.
		font.getData().markupEnabled = true;

		final GTextActor textActor = new GTextActor(font);
		textActor.setText(showText(zf, cs));
		textActor.setPosition(200, 200);

		TextureRegionDrawable background = MenuScreen.getRegionDrawable(2, 10, Color.RED);
		TextureRegionDrawable knob = MenuScreen.getRegionDrawable(10, 12, Color.WHITE);
		Slider.SliderStyle style = new Slider.SliderStyle(background, knob);
		// A step of 1 keeps slider values whole, so the int cast in the listener loses nothing.
		final Slider amplitudeSlider = new Slider(1, 50, 1, false, style);
		amplitudeSlider.setValue(zf);
		amplitudeSlider.setPosition(200, 300);
		final Slider countSlider = new Slider(1, 10, 1, false, style);
		countSlider.setValue(cs);
		countSlider.setPosition(200, 320f);

		countSlider.addListener(new ChangeListener() {

			@Override
			public void changed(ChangeEvent event, Actor actor) {

				// Each listener changes only one field but passes both to showText, so the text
				// always shows the current pair.
				cs = (int) countSlider.getValue();
				textActor.setText(showText(zf, cs));

			}
		});
		
		amplitudeSlider.addListener(new ChangeListener() {

			@Override
			public void changed(ChangeEvent event, Actor actor) {
				zf = (int) amplitudeSlider.getValue();
				textActor.setText(showText(zf, cs));
			}
		});

		GameStage.addToLayer(GameLayer.top, amplitudeSlider, countSlider, textActor);

		final SlideProgress progress = new SlideProgress(
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI010),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		progress.setMax(0, 1, 0.01f);
		progress.debugAll();
		progress.setPosition(250, 100);
		progress.setValue(0.5f);

		Label.LabelStyle labelStyle = new Label.LabelStyle(font,Color.WHITE);
		Label lable = new Label("雷古曼，把太古教授之前做好的[RED]爆裂飞镖[][WHITE]\n拿出来！", labelStyle);
		lable.setPosition(400, 100);
		lable.setWrap(false);
		lable.debug();

		GameStage.addToLayer(GameLayer.top, lable);
		
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		
		Gdx.app.error("GDX", "ShakeScreen.init()");
		HelioProgressActor helioProgress = new HelioProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		helioProgress.setPosition(424f, 240f, Align.center);
		helioProgress.setTB(2, 10);
		helioProgress.setPercentage(100);
		helioProgress.debug();
		
 		CircularProgress circularProgress = new CircularProgress(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020),true,true);
		circularProgress.setPosition(424f, 240f, Align.center);
		circularProgress.setPercent(0f);
		circularProgress.getColor().a = 0.7f;
		
		GameStage.addToLayer(GameLayer.top, circularProgress);
		// After a one-second delay, the action decrements time once per tick of more than 0.1 s
		// and sets the percent to time/100. It returns true at time <= 0, which ends it. That is
		// 100 ticks, roughly ten seconds; after 50 ticks the percent is 0.5.
		circularProgress.addAction(Actions.delay(1, new Action() {
			
			float timer = 0;
			
			int time = 100;
			
			@Override
			public boolean act(float delta) {
				timer += delta;
				// Resetting to 0 discards the overshoot, so ticks come no sooner than every 0.1 s.
				if (timer > 0.1) {
					timer = 0;
					time--;
					circularProgress.setPercent((time/100f));
				}
				
				return time<=0;
			}
		}));
		
		final KillButton btn = new KillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU073),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		btn.setPosition(543f, 357f);
		GameStage.addToLayer(GameLayer.top, btn);

		 // 判断是否有电话显示
        if (CallPhone.getCallPhone().isCall()) {
        	CallPhone callPhone = CallPhone.getCallPhone();
            callPhone.initUI();
              GameStage.addToLayer(GameLayer.top, callPhone);
        }
	}

	private String showText(int zf, int cs) {
		// With zf=5 and cs=3, ZF becomes 5 and then CS becomes 3. The digits written first can
		// never form "CS", so the second replace only hits its placeholder.
		return context.replace("ZF", String.valueOf(zf)).replace("CS", String.valueOf(cs));

	}

	@Override
	public boolean gKeyDown(int keycode) {
		switch (keycode) {
		case Keys.A:

			GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2,
					GameLayer.sprite.getGroup(), 400, 200, true);
			break;

		case Keys.B:
			GameAssist.addActivitys(400, 300, -1);

			break;
			
		case Keys.SPACE:
				
			// The stage root moves up zf, down zf, down zf, then up zf, so each repeat nets zero.
			// Four 0.015 s moves take 0.06 s per repeat, so cs=3 shakes for 0.18 s.
			GameStage.getStage().addAction(Actions.repeat(cs, Actions.sequence(Actions.moveBy(0, zf, 0.015f, Interpolation.bounceOut),
					Actions.moveBy(0, -zf, 0.015f, Interpolation.bounceOut),
					Actions.moveBy(0, -zf, 0.015f, Interpolation.bounceOut),
					Actions.moveBy(0, zf, 0.015f, Interpolation.bounceOut))));
		// SPACE continues into this branch, which only breaks.
		default:
			break;
		}

		// Every key, handled or not, is still passed to the base class.
		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {

	}

}

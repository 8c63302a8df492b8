/*
 * Runs one level from asset loading to teardown. loadAssets reads the level file named by the
 * static act (which must be set beforehand) and then queues atlases, the current alien's spine,
 * one spine per enemy across all waves plus the boss, entrance animations, particles and music.
 * init builds the background from GameLogic.bg and GameLogic.length, passes it to
 * GameLogic.initLevel, adds the HUD and starts chapter music. Play begins only when the OutShow
 * intro runs its runnable and calls GameLogic.start. HUD listeners forward input to GameLogic's
 * static state, and dispose calls GameLogic.leave before unloading the background.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.KillButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.SkillButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.group.ManageBg;
import com.selrelio.gameLogic.group.OutShow;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.listener.DirButtonListener;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

/**
 * A level: the file named by act (set by RoleUI), its background, the hero, the waves, the boss
 * and the HUD.
 */
public class GameScreen extends GScreen {
	public static String act;

	@Override
	public void loadAssets() {
		// This load comes first because the loops below read GameLogic.waves and GameLogic.boss,
		// which come from the level just parsed.
		GameLogic.loadLevel(Gdx.files.internal(PAK_ASSETS.TMX_PATH + act));
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_RAIN);
		GAssetsManager.loadSpine(Alien.SPINE[GameData.getCurrentAlienId()]);
		for (Array<EnemyData> wave : GameLogic.waves) {
			for (EnemyData d : wave) {
				// The enemy id is zero-padded to two digits, so id 7 gives "moster_07". An id that
				// appears in several waves is passed to loadSpine once per occurrence.
				GAssetsManager.loadSpine(String.format("moster_%02d", d.id));
			}
		}
		GAssetsManager.loadSpine(String.format("moster_%02d", GameLogic.boss.id));
		GAssetsManager.loadSpine("ACTChuChang");
		GAssetsManager.loadSpine("BossChuchang");
		for (int id : new int[] { PAK_ASSETS.DATAPARTICAL_UI_BATTLE_BISHA, PAK_ASSETS.DATAPARTICAL_UI_BATTLE_FIRE, PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR, PAK_ASSETS.DATAPARTICAL_UI_GMCG, PAK_ASSETS.DATAPARTICAL_UI_GMCG01, PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER }) {
			Tools.loadParticleEffect(id);
		}
		for (int id : new int[] { PAK_ASSETS.MUSIC_BGM_BOSS, PAK_ASSETS.MUSIC_BGM_ZHANDOU1, PAK_ASSETS.MUSIC_BGM_ZHANDOU2, PAK_ASSETS.MUSIC_BGM_ZHANDOU3, PAK_ASSETS.MUSIC_LOSE }) {
			GAssetsManager.loadMusic(id);
		}
	}

	@Override
	public void init() {
		// GameLogic.initLevel gets the same AutoBg instance that sits on the bottom layer, so the
		// level logic and the stage share one background.
		AutoBg autoBg = ManageBg.getBg(GameLogic.bg, GameLogic.length);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		GameLogic.initLevel(autoBg);
		hud();
		// Because % binds tighter than +, this adds the chapter mod 3 to MUSIC_BGM_ZHANDOU1. For
		// example, chapter 4 gives 4 % 3 = 1, so the id is ZHANDOU1 + 1.
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_ZHANDOU1 + SelectInfo.rankToChapter(GameLogic.getRank()) % 3);
		GSound.playMusic();

		OutShow outShow = new OutShow();
		outShow.initUI(GameData.getCurrentAlienId());
		// Until OutShow calls this runnable, the level is built and drawn but GameLogic.start has
		// not run.
		outShow.setRunnable(new Runnable() {
			@Override
			public void run() {
				GameLogic.start();
			}
		});
		GameStage.addToLayer(GameLayer.top, outShow);
	}

	/** The pad, attack, the four skills with their cool-downs, the special, the HP bar, pause. */
	private void hud() {
		MoveButton move = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		move.setPosition(10, 360);
		move.setButtonListener(new DirButtonListener() {
			@Override
			public void stop(InputEvent event, float x, float y) {
				// A released pad sends direction 0 to GameLogic.move.
				GameLogic.move(0);
			}

			@Override
			public void direction(InputEvent event, float x, float y, int dir) {
				GameLogic.move(dir);
			}

			@Override
			public void doubleDirection(InputEvent event, float x, float y, int dir) {
				// A double-tap direction goes to the same GameLogic.move as a single direction, so
				// this screen makes no difference between them.
				GameLogic.move(dir);
			}
		});

		AttackButton attack = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		attack.setPosition(750, 390);
		// The attack fires on release (up), not on press.
		attack.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				GameLogic.attack();
			}
		});
		GameStage.addToLayer(GameLayer.ui, move, attack);

		for (int k = 1; k <= 4; k++) {
			// k changes on every pass, so the listener captures this final copy, which holds the
			// skill number 1 to 4.
			final int skill = k;
			SkillButton button = new SkillButton(Tools.getImage(418 + k), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020));
			button.setEndTimer(GameLogic.skillCd(k));
			// The skill buttons sit 80 apart: k = 1 is at x = 410 and k = 4 is at x = 650.
			button.setPosition(330 + 80 * k, 405);
			button.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
				@Override
				public void up(InputEvent event, float x, float y, int pointer, int button) {
					GameLogic.skill(skill);
				}
			});
			GameStage.addToLayer(GameLayer.ui, button);
		}

		KillButton kill = new KillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU073), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		kill.setPosition(750, 290);
		kill.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameLogic.special();
			}
		});

		final GProgressActor hp = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU003));
		hp.setPosition(10, 10);
		// The maximum is read once, when the HUD is built. The current HP is polled by the action
		// below.
		hp.setMax(GameLogic.getAlien().maxHp);
		hp.addAction(new Action() {
			@Override
			public boolean act(float delta) {
				hp.setProgress(GameLogic.getAlien().hp);
				// Returning false means the action never finishes and stays on the actor, so the
				// bar copies the alien's hp on every frame.
				return false;
			}
		});

		TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pause.setPosition(760, 10);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Taps are ignored when the level is not playing or is already paused, so repeated
				// taps cannot stack a second SetUp panel.
				if (!GameLogic.isPlay() || GameLogic.isPause()) {
					return;
				}
				GameLogic.setPause(true);
				SetUp setUp = new SetUp();
				setUp.initUI(true);
				setUp.setX(Tools.setOffX);
				GameStage.addToLayer(GameLayer.max, setUp);
			}
		});
		GameStage.addToLayer(GameLayer.ui, kill, hp, pause);
	}

	@Override
	public void dispose() {
		// GameLogic.leave runs first, then the background is unloaded, and the base GScreen
		// disposal runs last.
		GameLogic.leave();
		ManageBg.unloadBg();
		super.dispose();
	}
}

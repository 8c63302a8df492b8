/*
 * A debug menu that loads a font, reads the tutorial step and lays out one button per test screen
 * in a column. A click builds that screen and switches to it. getRegionDrawable makes the
 * flat-coloured button backgrounds.
 */
package com.selrelio.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.group.Teaching;
import com.zifeiyu.AssetManger.GAssetsManager;

import java.util.List;
import java.util.function.Supplier;

/**
 * Developer menu (reached when PAK_ASSETS.isDebugMode is true): one button per test screen.
 */
public class MenuScreen extends GScreen {
	/**
	 * NAMES and SCREENS are paired by index, so they must keep the same order and length. The loop
	 * runs over NAMES.length and calls SCREENS.get(i), so an extra name would throw.
	 */
	private static final String[] NAMES = { "TestScreen", "UIScreen", "XmlScreen", "TestSkillScreen", "GameDataScreen",
			"FlyScreen", "EditRankScreen", "ShakeScreen" };
	/**
	 * Suppliers build each screen only when its button is clicked, and a fresh one on every click.
	 */
	private static final List<Supplier<GScreen>> SCREENS = List.of(TestScreen::new, UIScreen::new, XmlScreen::new,
			TestSkillScreen::new, GameDataScreen::new, FlyScreen::new, EditRankScreen::new, ShakeScreen::new);

	@Override
	public void loadAssets() {
		// The font has to be loaded here, because init reads it back through getBitmapFont.
		GAssetsManager.loadBitmapFont("font/font1.fnt");
	}

	@Override
	public void init() {
		// The menu stands in for ShowScreen, which reads the saved tutorial step.
		Teaching.readTeach();
		// The button's up background is dark grey and its down background is grey.
		TextButtonStyle style = new TextButtonStyle(getRegionDrawable(300, 44, Color.DARK_GRAY),
				getRegionDrawable(300, 44, Color.GRAY), null, GAssetsManager.getBitmapFont("font/font1.fnt"));
		for (int i = 0; i < NAMES.length; i++) {
			// This is copied to a final local, so the anonymous listener can capture the screen
			// for this button.
			final Supplier<GScreen> screen = SCREENS.get(i);
			TextButton button = new TextButton(NAMES[i], style);
			// Buttons are 44 high with a 14 gap, a step of 58. The eighth, at i = 7, starts at 14
			// + 406 = 420 and ends at 464.
			button.setBounds(274, 14 + i * 58, 300, 44);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setScreen(screen.get());
				}
			});
			GameStage.addToLayer(GameLayer.ui, button);
		}
	}

	/** A solid-colour drawable of the given size. */
	public static TextureRegionDrawable getRegionDrawable(int width, int height, Color color) {
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fill();
		Texture texture = new Texture(pixmap);
		// The Texture has already taken the pixels, so the Pixmap can be disposed here.
		pixmap.dispose();
		return new TextureRegionDrawable(texture);
	}
}

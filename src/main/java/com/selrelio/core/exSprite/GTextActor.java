package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * Text in a BitmapFont, like a Label: the actor's colour is the base colour and the font's colour
 * markup ([RED]..[]) works where the font has it enabled. The text is placed in the actor's box
 * by the alignment (top left unless set); with wrap it breaks lines at the box width. The font
 * size (pixels, against the font's line height) and the actor's scale both scale the glyphs.
 */
public class GTextActor extends Actor {

	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color tmp = new Color();
	private String text = "";
	private boolean wrap;
	private int alignment = Align.topLeft;
	private float fontScale = 1;

	public GTextActor(BitmapFont font) {
		this.font = font;
	}

	public GTextActor(BitmapFont font, String text, boolean wrap) {
		this.font = font;
		this.wrap = wrap;
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setFontSzie(int size) {
		fontScale = size / font.getData().lineHeight;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (getScaleX() == 0 || getScaleY() == 0) {
			return;
		}
		float oldX = font.getData().scaleX, oldY = font.getData().scaleY;
		font.getData().setScale(oldX * fontScale * getScaleX(), oldY * fontScale * getScaleY());
		tmp.set(getColor());
		tmp.a *= parentAlpha;
		layout.setText(font, text, tmp, getWidth(), alignment & (Align.left | Align.right | Align.center), wrap);
		float y = getY();
		if ((alignment & Align.bottom) != 0) {
			y += getHeight() - layout.height;
		} else if ((alignment & Align.top) == 0) {
			y += (getHeight() - layout.height) / 2;
		}
		font.draw(batch, layout, getX(), y);
		font.getData().setScale(oldX, oldY);
	}
}

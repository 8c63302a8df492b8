package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.selrelio.gameLogic.button.TextureActor;

/**
 * A number drawn from a digit strip: the image is cut into equal cells, the digits 0-9 and then
 * the extra characters in the order given (e.g. "/%"). Characters are spacing pixels apart
 * (negative overlaps them); a character the strip lacks is skipped.
 * <p>
 * Width and height follow the text until a caller sets a size; from then on the text keeps to
 * that box, placed in it by the anchor (J2ME Graphics bits: 1 HCENTER, 8 RIGHT, else left; 2
 * VCENTER, 32 BOTTOM, else top). The factories take the sprite from a pool, so
 * CustomActions.FreeActor() can give it back.
 */
public class GNumSprite extends Actor implements Pool.Poolable {

	private static final int HCENTER = 1, VCENTER = 2, RIGHT = 8, BOTTOM = 32;

	private TextureRegion region;
	private String extra = "";
	private String text = "";
	private int spacing;
	private int anchor;
	private boolean sized;

	private GNumSprite() {
	}

	public GNumSprite(TextureRegion region, int value, int spacing, byte anchor) {
		this(region, String.valueOf(value), "", spacing, anchor);
	}

	public GNumSprite(TextureRegion region, String text, String extra, int spacing, int anchor) {
		init(region, text, extra, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, int value, int spacing, byte anchor) {
		return getNumSprite(region, String.valueOf(value), "", spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, int value, String extra, int spacing,
			byte anchor) {
		return getNumSprite(region, String.valueOf(value), extra, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, String text, String extra,
			int spacing, byte anchor) {
		GNumSprite sprite = Pools.obtain(GNumSprite.class);
		sprite.init(region, text, extra, spacing, anchor);
		return sprite;
	}

	private void init(TextureRegion region, String text, String extra, int spacing, int anchor) {
		this.region = region;
		this.extra = extra;
		this.spacing = spacing;
		this.anchor = anchor;
		setNum(text);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String text) {
		this.text = text;
		if (!sized) {
			super.setSize(textWidth(), region.getRegionHeight());
		}
	}

	private int cells() {
		return 10 + extra.length();
	}

	private int cellIndex(char c) {
		if (c >= '0' && c <= '9') {
			return c - '0';
		}
		int i = extra.indexOf(c);
		return i < 0 ? -1 : 10 + i;
	}

	private float cellWidth() {
		return region.getRegionWidth() / (float) cells();
	}

	private float textWidth() {
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if (cellIndex(text.charAt(i)) >= 0) {
				count++;
			}
		}
		return count == 0 ? 0 : count * cellWidth() + (count - 1) * spacing;
	}

	@Override
	public void setWidth(float width) {
		sized = true;
		super.setWidth(width);
	}

	@Override
	public void setHeight(float height) {
		sized = true;
		super.setHeight(height);
	}

	@Override
	public void setSize(float width, float height) {
		sized = true;
		super.setSize(width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float cw = cellWidth();
		float th = region.getRegionHeight();
		float x = 0, y = 0;
		if ((anchor & HCENTER) != 0) {
			x = (getWidth() - textWidth()) / 2;
		} else if ((anchor & RIGHT) != 0) {
			x = getWidth() - textWidth();
		}
		if ((anchor & VCENTER) != 0) {
			y = (getHeight() - th) / 2;
		} else if ((anchor & BOTTOM) != 0) {
			y = getHeight() - th;
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		int cells = cells();
		for (int i = 0; i < text.length(); i++) {
			int cell = cellIndex(text.charAt(i));
			if (cell < 0) {
				continue;
			}
			// The whole strip is placed so that this cell lands at x.
			TextureActor.drawPart(batch, this, region, x - cell * cw, y, cells * cw, th,
					cell / (float) cells, 0, (cell + 1) / (float) cells, 1);
			x += cw + spacing;
		}
	}

	@Override
	public void reset() {
		clear();
		sized = false;
		text = "";
		region = null;
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
	}
}

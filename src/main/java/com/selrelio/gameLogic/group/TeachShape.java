/*
 * Builds a tutorial mask. Four half-transparent strips cover the 848 x 480 screen except for a
 * rectangular hole, and a CircleActor drawn in the hole receives the touches. The teachShape
 * factories obtain an instance through freeGroup and call initShape with the hole's centre and
 * size; teachShapePanel instead lays one dimmed image. The colour and alpha setters tint only the
 * strips, setTouchable affects only the circle, and the size setters do nothing.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class TeachShape extends FreeGroup{
	
	private CircleActor circleActor;
	/**
	 * The four strips in top, right, bottom, left order; the colour and alpha overrides walk this
	 * list.
	 */
	private Array<FreeActor> shapePanel = new Array<FreeActor>(4);
	/**
	 * Centre of the hole as passed to initShape, read back through getTx and getTy.
	 */
	private float tx;
	private float ty;
	
	@Override
	public void reset() {
		super.reset();
		if (circleActor != null) {
			circleActor = null;
		}
		if (shapePanel != null) {
			shapePanel.clear();
		}
		tx = 0;
		ty = 0;
	}
	
	private TeachShape() {
		
	}
	
	/**
	 * The hole takes the image's own pixel size.
	 */
	public static TeachShape teachShape(float x, float y) {
		TeachShape shape = freeGroup(TeachShape.class);
		TextureRegion region = Tools.getImage(PAK_ASSETS.IMG_QUAN);
		shape.initShape(region, x, y, region.getRegionWidth(), region.getRegionHeight());
		return shape;
	}
	
	public static TeachShape teachShape(float x, float y, float w, float h) {
		TeachShape shape = freeGroup(TeachShape.class);
		TextureRegion region = Tools.getImage(PAK_ASSETS.IMG_QUAN);
		shape.initShape(region, x, y, w, h);
		return shape;
	}
	
	public static TeachShape teachShape(TextureRegion region, float x, float y, float w, float h) {
		TeachShape shape = freeGroup(TeachShape.class);
		shape.initShape(region, x, y, w, h);
		return shape;
	}
	
	public static TeachShape teachShapePanel() {
		TeachShape shape = freeGroup(TeachShape.class);
		shape.initPanel();
		return shape;
	}
	
	/**
	 * initPanel adds no strips; only the circle, at its default size and position, gets the dim
	 * image.
	 */
	private void initPanel() {
		clear();
		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_BACK));
		circleActor.getColor().a = 0.5f;
		addActor(circleActor);
	}
	
	private void initShape(TextureRegion region, float x, float y, float width, float height) {
		clear();
		tx = x;
		ty = y;
		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(region);
		circleActor.setSize(width, height);
		circleActor.setPosition(x, y, Align.center);
		shapePanel = new Array<FreeActor>(4);
		// Hole edges from its centre: a centre of 424, 240 with size 100 x 60 gives 210, 270, 374
		// and 474. The strips then become 0,0 848x210; 474,210 374x60; 0,270 848x210; and 0,210
		// 374x60.
		float top = y-height/2;
		float bottom = y+height/2;
		float left = x-width/2;
		float right = x+width/2;
		FreeActor topShape = createShape(0, 0, 848, top);
		FreeActor rightShape = createShape(right, top, 848-right, height);
		FreeActor bottomShape = createShape(0, bottom, 848, 480-bottom);
		FreeActor leftShape = createShape(0, top, left, height);
		addActor(topShape);
		addActor(rightShape);
		addActor(bottomShape);
		addActor(leftShape);
		addActor(circleActor);
		shapePanel.addAll(topShape,rightShape,bottomShape,leftShape);
	}
	
	private FreeActor createShape(float x,float y,float width,float height) {
		// A hole running past the screen edge gives a negative size here; clamping to 0 makes that
		// strip empty.
		if (width<0) {
			width = 0;
		}
		if (height<0) {
			height = 0;
		}
		FreeActor shape = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		shape.setBounds(x, y, width, height);
		shape.getColor().a = 0.5f;
		return shape;
	}
	
	public float getTx() {
		return tx;
	}
	
	public float getTy() {
		return ty;
	}
	
	@Override
	public void act(float delta) {
		setX(Tools.setOffX);
		super.act(delta);
	}
	
	@Override
	public void setTouchable(Touchable touchable) {
		if (circleActor != null) {
			circleActor.setTouchable(touchable);
		}
	}
	
	/**
	 * Replaces the hit area that the circle's last setSize set, so it must be called after init.
	 */
	public void setHitBounds(float x, float y, float w, float h) {
		circleActor.setHitBounds(x, y, w, h);
	}
	
	public void setCircleListener(EventListener listener) {
		circleActor.addListener(listener);
	}
	
	@Override
	public void setColor(Color color) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).setColor(color);
		}
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).setColor(r, g, b, a);
		}
	}

	@Override
	public void setAlpha(float a) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).getColor().a = a;
		}
	}
	
	/**
	 * These size setters are no-ops, so the strips and hole keep the geometry initShape gave them.
	 */
	@Deprecated
	@Override
	public void setSize(float width, float height) {
	}
	
	@Deprecated
	@Override
	public void setWidth(float width) {
	}
	
	@Deprecated
	@Override
	public void setHeight(float height) {
	}
	
	@Deprecated
	@Override
	public void setBounds(float x, float y, float width, float height) {
	}
	
	public static class CircleActor extends FreeActor{

		private float hitX;
		private float hitY;
		private float hitW;
		private float hitH;
		
		@Override
		public void setSize(float width, float height) {
			super.setSize(width, height);
			// Any resize resets the hit area to the full actor.
			setHitBounds(0, 0, width, height);
		}
		
		public void setHitBounds(float x, float y, float w, float h) {
			this.hitX = x;
			this.hitY = y;
			this.hitW = w;
			this.hitH = h;
		}
		
		@Override
		public Actor hit(float x, float y, boolean touchable) {
			Actor actor = null;
			if (!touchable || getTouchable() == Touchable.enabled) {
				if (x >= hitX && x<hitW && y>=hitY && y<hitH) {
					actor = this;
				}else if (x >=0 && x<getWidth() && y>=0 && y<getHeight()) {
					actor = getParent();
				}
			}
			return actor;
		}
		
	}
}

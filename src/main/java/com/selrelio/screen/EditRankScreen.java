/*
 * Provides an editor screen where seven icons along a top strip can be dragged onto an 848 by 480
 * panel. Touching a strip icon picks up that slot's copy on the panel. The copy is created on
 * first use and recorded in items by slot index. While a copy is held in tag, it follows the
 * pointer position kept in x and y, which pan deltas and mouse moves update. A right-button
 * release on the panel drops the held copy and makes it pickable again by touch.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class EditRankScreen extends GScreen {

	@Override
	public void init() {
		panl = new Group();
		panl.setSize(848, 480);
		top = new Group();
		top.setSize(848, 60);
		top.debug();
		// Strip icons sit 50 pixels apart starting at x 200, so slot 6 lands at x 500.
		for (int i = 0; i < 7; i++) {
			Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG01));
			image.setPosition(i * 50 + 200, 15);
			final int index = i;
			image.addCaptureListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The slot index string is the map key, so each slot owns at most one copy on
					// the panel; touching slot 2 twice moves the same copy rather than adding
					// another.
					String key = String.valueOf(index);
					if (items.containsKey(key)) {
						tag = items.get(key);
					}else{						
						Image stripImage = (Image) event.getTarget();
						tag = new Image(stripImage.getDrawable());
						tag.setName(key);
						items.put(key, tag);
						panl.addActor(tag);
					}
					// With touch disabled, hit detection skips the held copy, so pointer events
					// over it reach the panel beneath.
					tag.setTouchable(Touchable.disabled);
					tag.clearListeners();
					tag.setPosition(getPX(), getPY());
				}
				
				@Override
				public void pan(InputEvent event, float x, float y, float deltaX,
						float deltaY) {
					// Pan deltas add to the shared pointer position, so the copy moves by the drag
					// distance from where it was placed.
					addXY(deltaX, deltaY);
					tag.setPosition(getPX(), getPY());
					Gdx.app.debug("GDX", "EditRankScreen.init().new ActorGestureListener() {...}.pan()");
				}
			});
			top.addActor(image);
		}
		GameStage.addToLayer(GameLayer.ui,panl,top);
		panl.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Gdx.app.debug("GDX", "EditRankScreen.init().new InputListener() {...}.touchDown()"+button);
				
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				switch (button) {
				// Dropping re-enables touch and swaps the listeners so a later touch on the placed
				// copy reselects it through its name, then clears tag so mouse moves stop carrying
				// it.
				case Buttons.RIGHT:
					if (tag != null) {
						tag.setTouchable(Touchable.enabled);
						tag.clearListeners();
						tag.addCaptureListener(new ActorGestureListener(){
							
							@Override
							public void touchDown(InputEvent event, float x,
									float y, int pointer, int button) {
								String key = event.getTarget().getName();
								tag = items.get(key);
							}
						});
						tag = null;
					}
					break;

				default:
					break;
				}
				Gdx.app.debug("GDX", "EditRankScreen.init().new InputListener() {...}.touchUp()");
			}
		});
	}
	
	private ObjectMap<String, Image> items = new ObjectMap<String, Image>(7);
	
	private Group panl,top;
	
	private Image tag;
	
	/**
	 * Last known pointer position, set absolutely by mouse moves and relatively by pan deltas; the
	 * held copy is placed here.
	 */
	float x,y;
	

	public float getPX(){
		return x;
	}
	
	public float getPY(){
		return y;
	}
	
	public void addXY(float x,float y){
		this.x += x;
		this.y += y;
	}
	
	@Override
	public void loadAssets() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean gMouseMoved(InputEvent event, float x, float y) {
		this.x = x;
		this.y = y;
		if (tag == null) {
			
		}else{
			tag.setPosition(x, y);
		}
		return super.gMouseMoved(event, x, y);
	}

	@Override
	public boolean gKeyDown(int keycode) {
		if (Keys.FORWARD_DEL == keycode) {
			if (tag != null) {
				
			}
		}
		return super.gKeyDown(keycode);
	}

}

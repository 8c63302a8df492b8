/*
 * Draws a 110×110 level tile with an open or locked background, its level number, star slots and a
 * marker particle for the current level. initIcon stores the state and rebuilds all children;
 * update then changes only the parts whose state differs. A tap on an open tile is passed to the
 * ClickCallListener set through addClickCallListener. The marker particle is static and shared by
 * every tile, so adding it to the current tile moves it off any tile that held it before.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class RankIcon extends Group {

	/**
	 * While pressed the tile is scaled to 1.1 and returns to 1.0 on release. A horizontal drag of
	 * more than 5 units cancels the click, so dragging across a tile does not select it.
	 */
	private ClickListener clickListener = new ClickListener() {
		private float beforeX;
		private boolean isDown;

		@Override
		public void enter(InputEvent event, float x, float y, int pointer,
				Actor fromActor) {
			super.enter(event, x, y, pointer, fromActor);
			if (isDown) {
				RankIcon.this.setScale(1.1f);
			}
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Returning false means a locked tile never takes the touch, so it neither scales nor
			// reports a click.
			if (!open)
				return false;
			beforeX = x;
			isDown = true;
			RankIcon.this.setScale(1.1f);
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
			// Only the x movement counts; for example, a press at x 40 dragged to x 34 gives a
			// distance of 6, which is more than 5 and cancels the click.
			float distance = beforeX - x;
			if (Math.abs(distance) > 5) {
				this.cancel();
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchUp(event, x, y, pointer, button);
			isDown = false;
			RankIcon.this.setScale(1.0f);
		}

		@Override
		public void exit(InputEvent event, float x, float y, int pointer,
				Actor toActor) {
			super.exit(event, x, y, pointer, toActor);
			if (isDown) {
				RankIcon.this.setScale(1.0f);
			}
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Repeated taps are ignored, and so are taps when no listener is set.
			if (getTapCount() > 1 || selectListener == null)
				return;
			selectListener.clicked(RankIcon.this);
		}
	};
	private TextureActor bgActor;

	private int star;
	private boolean open;
	private boolean simple;
	private boolean current;
	private static GameParticle currentParticle;
	private GNumSprite numSprite;
	private ClickCallListener<RankIcon> selectListener;
	private int childIndex;
	/**
	 * X positions of star slots 1 to 3; every star is drawn at y 79.
	 */
	private final int[] starPostion = { 5, 37, 69 };

	// 初始化界面
	public void initIcon(boolean simple, boolean open, boolean isCuerrnt,
			int starNum, int childIndex) {
		this.open = open;
		this.simple = simple;
		this.current = isCuerrnt;
		this.star = starNum;
		this.childIndex = childIndex;

		intiIcon();
	}

	private void intiIcon() {
		this.clear();
		this.setSize(110, 110);
		// 旋转的中心点
		this.setOrigin(Align.center);

		bgActor = new TextureActor();
		bgActor.setName("bgActor");
		if (open) {
			setBg();
		} else {
			bgActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN013));
		}
		this.addActor(bgActor);

		// The number sprite shows childIndex, and simple picks which digit image it uses.
		numSprite = GNumSprite.getNumSprite(
				Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN016 : PAK_ASSETS.IMG_CHUANGGUAN017), childIndex, 0, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(55, 0);
		numSprite.setName("numSprite");
		showNum();
		this.addActor(numSprite);

		setCurrentShow();

		setStart();

		this.addListener(clickListener);

	}

	private void showNum() {
		numSprite.setVisible(open);
	}

	private void setBg() {
		bgActor.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN015 : PAK_ASSETS.IMG_CHUANGGUAN014));
	}

	// 设置关卡的星级
	private void setStart() {
		if (open) {
			// Only open tiles that are not the current level draw stars; the current level shows
			// the particle instead.
			if (!current) {// 并非当前可闯关卡
				for (int i = 1; i <= 3; i++) {
					TextureActor star = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN019));
					star.setName("starBg" + i);
					star.setPosition(starPostion[i - 1], 79);
					this.addActor(star);
				}
				// Draws filled stars for slots 1 to star over the empty ones. For example, star 2
				// adds starAf1 at x 5 and starAf2 at x 37. Because starPostion has three entries,
				// star must stay between 0 and 3.
				updateStar(1, star);
			}
		}

	}

	/**
	 * from and to are 1-based slot numbers, so slot i uses starPostion[i - 1].
	 */
	private void updateStar(int from, int to) {
		for (int i = from; i <= to; i++) {
			TextureActor star = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN012));
			star.setName("starAf" + i);
			star.setPosition(starPostion[i - 1], 79);
			this.addActor(star);
		}
	}

	public static void clearParticle() {
		if (currentParticle != null) {
			// Detaches the shared particle from the tile that holds it and frees it; nulling the
			// field makes the next setCurrentShow create a new one.
			currentParticle.remove();
			currentParticle.free();
			currentParticle = null;
		}
	}

	// 当前关卡显示
	private void setCurrentShow() {
		if (currentParticle == null) {
			// The particle is created once and placed at (50, height − 20), which is (50, 90) on a
			// 110-high tile.
			currentParticle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6).create(50,
					this.getHeight() - 20);
		}
		if (current) {
			// In scene2d, addActor first removes the actor from its old parent, so only one tile
			// shows the marker at a time.
			this.addActor(currentParticle);
		}
	}

	// 更新界面
	public void update(boolean open, boolean isCuerrnt, int starNum) {

		// 如果关卡开启状态发生了变化
		if (this.open != open) {
			this.open = open;
			setBg();
			showNum();
		}
		// 如果当前可闯关卡状态发生了变化
		if (this.current != isCuerrnt) {
			this.current = isCuerrnt;
			setCurrentShow();
			setStart();
		}
		// 如果关卡达到的星级发生了变化
		if (this.star < starNum) {
			updateStar(this.star + 1, starNum);
			this.star = starNum;
		}

	}

	public void updateCurrent() {
		setCurrentShow();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;

		// For a 110×110 tile this accepts x in [16, 90) and y in [20, 90). It always returns the
		// tile itself, never a child, so every touch reaches the tile's own listener.
		return (x >= 16 && x < getWidth() - 20 && y >= 20 && y < getWidth() - 20) ? this
				: null;
	}

	public int getChildIndex() {
		return childIndex;
	}

	/**
	 * Aborts a press in progress, so releasing it afterwards does not fire clicked.
	 */
	public void cancel() {
		clickListener.cancel();
	}

	public void addClickCallListener(ClickCallListener<RankIcon> listener) {
		this.selectListener = listener;
	}
}

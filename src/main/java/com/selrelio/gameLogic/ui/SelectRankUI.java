/*
 * Chapter picker for two difficulty tracks, simple and elite, kept as one lazily created shared
 * instance. initUI must run first, because it builds the two SlideRank carousels, the arrow
 * buttons, the title image, the SwitchPattern toggle and the RankReward panel that every later
 * call touches. This object is registered as the toggle's switch listener, and clicked(Boolean)
 * then shows one carousel and hides the other. Each carousel reports its selected index through
 * change, which updates the arrows, the reward and the title. The simple flag decides which
 * carousel the arrows and setVisible act on.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.RankIcon;
import com.selrelio.gameLogic.ui.components.RankReward;
import com.selrelio.gameLogic.ui.components.SlideRank;
import com.selrelio.gameLogic.ui.components.SwitchPattern;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 
 * @see 选择难易差UI界面
 * 
 */
public class SelectRankUI extends UIGroup implements SlideRank.SelectListener,ClickCallListener<Boolean>{

	private static SelectRankUI selectRankUI;
	private SwitchPattern pattern;
	private RankReward reward;
	/**
	 * Defaults to true, so the simple carousel is active until setSimple or a toggle click changes
	 * it.
	 */
	private boolean simple=true;
	
	private SlideRank simpleRank;
	private SlideRank eliteRank;
	
	private TextureButton leftButton;
	private TextureButton rightButton;
	
	private TextureActor titleNum;
	
	private MainUI mainUI;
	
	/**
	 * Only stores the flag; it takes effect at the next setVisible(true), which passes it to the
	 * toggle and to clicked.
	 */
	public void setSimple(boolean simple){		
		this.simple=simple;		
	}
	
	public void initUI(MainUI mainUI) {

		this.mainUI=mainUI;
		clear();
		setSize(848, 480);

		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_RANKBG));
		addActor(bg);

		// Elite is added before simple, so where both sit at y 60 the simple carousel is drawn on
		// top.
		eliteRank = new SlideRank();
		eliteRank.setY(60);
		eliteRank.initUI(false);
		eliteRank.addSelectListener(this);
		addActor(eliteRank);

		simpleRank = new SlideRank();
		simpleRank.setY(60);
		simpleRank.initUI(true);
		simpleRank.addSelectListener(this);
		addActor(simpleRank);

		leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), false);
		leftButton.setPosition(20, 190);
		rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), false);
		rightButton.setPosition(795, 190);
		addActor(leftButton);
		addActor(rightButton);

		// The mapping is crossed on purpose: the left arrow calls goRight on the active carousel.
		// The tap-count check lets only the first tap of a rapid series act.
		leftButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					moveRight();
				}
			}
		});

		rightButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					moveLeft();
				}
			}
		});

		// Starts with no image; change sets its region from the selected index.
		titleNum = new TextureActor(null);
		titleNum.setPosition(350, 340);
		titleNum.setTouchable(Touchable.disabled);
		addActor(titleNum);

		pattern = new SwitchPattern();
		pattern.setName("SwitchPattern");
		pattern.addSwitchListener(this);
		pattern.initUI(simple);
		pattern.setPosition(610, 325);
		addActor(pattern);

		reward = new RankReward();
		reward.setName("RankReward");
		reward.initUI();
		reward.setPosition(490, 417);
		addActor(reward);

		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN023));
		close.setPosition(770, 90);
		addActor(close);
		close.addListener(closeListener);
		Gdx.app.log("GDX", "SelectRankUI.initUI()0");
	}
	/**
	 * Built as a field initializer, so it exists before initUI attaches it. If mainUI is null, a
	 * click only plays the sound and this panel stays visible.
	 */
	private ClickListener closeListener = new ClickListener() {
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() <= 1) {
				UISound.playBack();
				if (mainUI != null) {
					setVisible(false);
					mainUI.setVisible(true);
					mainUI.refresh();
				}
			}
		}
	};
	
	@Override
	public void change(boolean simple, int index,int leftIndex,int rightIndex) {
		UISound.playButton();
		
		leftButton.setVisible(index!=leftIndex);
		rightButton.setVisible(index!=rightIndex);
		
		Gdx.app.log("GDX","SelectRankUI.change()1:"+simple+" index:"+index+" leftIndex:"+leftIndex+" rightIndex:"+rightIndex);
		reward.update(index,simple);
		titleNum.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN027+index));
	}

	@Override
	public void clicked(Boolean obj) {
		simple = obj;
		if (simple) {
			eliteRank.setVisible(false);
			simpleRank.setVisible(true);
			simpleRank.setIndex(SelectInfo.selectSimpleChapter);
		} else {
			simpleRank.setVisible(false);
			eliteRank.setVisible(true);
			eliteRank.setIndex(SelectInfo.selectEliteChapter);
		}
	}

	@Override
	public void refresh() {
		
	}
	
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			pattern.setSimple(simple);
			
			int currentSimpleChapter=SelectInfo.getSelectChapter(true);
			int currentSimpleChild=SelectInfo.getSelectChapterChild(true);
			
			if(currentSimpleChapter==SelectInfo.selectSimpleChapter+1&&
					currentSimpleChapter!=SelectInfo.CHAPTER_NUM&&
					currentSimpleChild==0){
				SelectInfo.selectSimpleChapter=currentSimpleChapter;
			}
			
			int currentEliteChapter=SelectInfo.getSelectChapter(false);
			int currentEliteChild=SelectInfo.getSelectChapterChild(false);
			
			if(currentEliteChapter==SelectInfo.selectEliteChapter+1&&
					currentEliteChapter!=SelectInfo.CHAPTER_NUM&&
					currentEliteChild==0){
				SelectInfo.selectEliteChapter=currentEliteChapter;
			}
			
			// Applies the stored flag so the correct carousel is shown at its remembered index.
			clicked(simple);

			GifLeft.getGifLeft().setMain(false);
			GifBottom.getGifBottom().setVisible(true);
			Teaching.getTeaching().checkTeach(1, 2);
			Teaching.getTeaching().checkTeach(4, 15);
		}
		super.setVisible(visible);
	}
	
	private void moveLeft() {
		if (simple) {
			simpleRank.goLeft();
		} else {
			eliteRank.goLeft();
		}
	}

	private void moveRight() {
		if (simple) {
			simpleRank.goRight();
		} else {
			eliteRank.goRight();
		}
	}

	/**
	 * Clears particle state held statically by RankIcon.
	 */
	public void reset(){
		RankIcon.clearParticle();
	}
	/**
	 * Created on the first call and reused afterward; this method does not call initUI.
	 */
	public static SelectRankUI getSelectRankUI(){
		if(selectRankUI==null){
			selectRankUI=new SelectRankUI();
		}
		return selectRankUI;
	}
}

/*
 * Shows a single shared panel for levelling up an alien with experience books, built on the
 * UIGroup and presenter pattern. initUI records the alien id, initialises the one BookPersenter
 * with this view and registers it. create rebuilds every widget: the alien's animation, a level
 * readout, an experience bar, and three rows of book counts with use buttons. At the end it calls
 * presenter.initBook to fill them. The public methods onShowBook, upExp, upLevel, buyDiamond and
 * up update those widgets or open follow-up popups. They depend on the fields that create assigns.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.SProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.mvp.BookPersenter;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 外星人升级面板
 */
public class ExpUp extends UIGroup implements Contract.IBookView {
	
	private static ExpUp expUp;
	private Group panel ;
	/**
	 * Callback run after each level-up popup opens; unlike the callbacks in the other panels, it
	 * is never cleared.
	 */
	private Runnable upRunable;

	/**
	 * One presenter for the lifetime of the singleton; each initUI calls init on it again with
	 * this view.
	 */
	private BookPersenter presenter = new BookPersenter();
	
	private SProgressActor progressActor;
	private GNumSprite lvNumSprite;
	private GNumSprite expNumSprite;
	private final String LINE = "/";
	/**
	 * The alien this panel works on. create reads it for the animation, and the book buttons read
	 * it when they call presenter.use.
	 */
	private int roleId = 0;
	
	private ExpUp(){
	}
	
	public void setUpRunable(Runnable upRunable) {
		this.upRunable = upRunable;
	}
	
	public static ExpUp getExpUp() {
		if(expUp == null){
			expUp = new ExpUp();
		}
		return expUp;
	}

	public void initUI() {
		// With no argument, the panel opens for the alien GameData reports as current.
		initUI(GameData.getCurrentAlienId());
	}
	
	
	public void initUI(int roleId) {
		// The id is stored before the presenter is set up, so create and the button listeners see
		// the new alien.
		this.roleId = roleId;
		presenter.init(this);
		addPresenters(presenter);
	}
	
	@Override
	public void create() {
		// Removes the widgets of any earlier build, so a rebuilt panel never shows two sets.
		clear();
		
		Util.pageAdd();
		
		setSize(848, 480);
		TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		// Alpha 0.7 lets the scene behind show through, dimmed.
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
		
		panel = new Group();
		panel.setSize(660, 400);	
		// x 94 centres the 660-wide panel on the 848 screen, since (848 - 660) / 2 = 94.
		panel.setPosition(94, 60);
		addActor(panel);
		
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(660, 400);
		panel.addActor(ninePatchActor);
		
		TextureActor leftBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN001));
		leftBg.setName("leftBg");
		leftBg.setPosition(35, 33);
		panel.addActor(leftBg);	
		
		// 外星人
		SpineActor role = new SpineActor(AlienSkillRes.reloAnimationName(roleId));
		role.setAnimation(0, "animation", true);
		role.setScale(0.9f);
		role.setSize(100, 100);
		role.setPosition(175, 194);
		// This one alien is drawn at 160,250 instead of 175,194.
		if (roleId == GameData.A_MBYS) {
			role.setPosition(160, 250);
		}
		panel.addActor(role);	
		
		TextureActor lvTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN002));
		lvTxt.setName("lvTxt");
		lvTxt.setPosition(322, 39);
		panel.addActor(lvTxt);	
		
		// The starting text is replaced when upLevel sets level + "/60".
		lvNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI009), "47/60", LINE, -4, (byte)0);
		lvNumSprite.setWidth(lvNumSprite.getWidth());
		lvNumSprite.setName("lvNumSprite");
		lvNumSprite.setPosition(422 - 50, 39 + 5);
		panel.addActor(lvNumSprite);	
		
		progressActor = new SProgressActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN003), Tools.getImage(PAK_ASSETS.IMG_JINGYAN004));
		// The bar starts half full until upExp gives it real values.
		progressActor.setValue(50, 100);
		progressActor.setPosition(445, 47);
		panel.addActor(progressActor);	
		
		expNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN007), "120/360", LINE, -4, (byte)0);
		expNumSprite.setWidth(expNumSprite.getWidth());
		expNumSprite.setName("expNumSprite");
		expNumSprite.setPosition(496, 65);
		panel.addActor(expNumSprite);	
		

		TextureActor bookBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN005));
		bookBg.setName("bookBg");
		bookBg.setPosition(322, 96);
		panel.addActor(bookBg);	
		
		
		
		// The lists are emptied so that indices 0 to 2 point to this build's sprites. Without
		// this, onShowBook would update sprites from an earlier create that are no longer shown.
		bookNums.clear();
		tips.clear();
		// Three rows, 90 pixels apart. Button i sits at y = i*90 + 105 (105, 195, 285), and its
		// count at y = i*90 + 157 (157, 247, 337).
		for (int i = 0; i < 3; i ++) {
			final int index = i;
			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN006), 25, -1, (byte)0);
			numSprite.setPosition(480, i * 90 +  157);
			numSprite.setName("num" + i);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			bookNums.add(numSprite);
			
			TextureActor tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
			// The tip is added as a child of the button below, so this position is relative to the
			// button.
			tip.setPosition(70, -8);
			tips.add(tip);
			// Only the third row's tip gets the shake action.
			if (i == 2) {
				// Align.center | Align.top puts the shake pivot at the top middle of the tip.
				tip.setOrigin(Align.center | Align.top);
				tip.addAction(GameAssist.shakeAction2());
			}

			
			TouchButton button = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JINGYAN008), Tools.getImage(PAK_ASSETS.IMG_JINGYAN009));
			button.setName("button" + i);
			button.setPosition(525, i * 90 + 105);
			button.addActor(tip);
			panel.addActor(button);
			button.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					UISound.playButton();
					// There is no tap-count guard here, so every click asks the presenter to use a
					// book from row index for this alien.
					presenter.use(roleId, index);
				}
			});
		}
		

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(622, 0);
		panel.addActor(close);
		
		
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				close();
			}
		});
		
		// Called last, after bookNums, tips and the other widgets exist, so the presenter can fill
		// them in.
		presenter.initBook(roleId);
	}
	
	/**
	 * Field initialisers run at construction, so both lists exist before the first create, even
	 * though they are declared below it.
	 */
	private Array<GNumSprite> bookNums = new Array<GNumSprite>(3);
	private Array<TextureActor> tips = new Array<TextureActor>(3);
	
	public void onShowBook(int index, ExpBook expBook) {
		int number = expBook.getNumber();
		GNumSprite numSprite = bookNums.get(index);
		numSprite.setNum(number);
		TextureActor tip = tips.get(index);
		// A row's tip shows when it has at least one book; the third tip always shows. For
		// example, number 0 at index 1 hides the tip, and number 0 at index 2 still shows it.
		tip.setVisible(number > 0 || index == 2);
	}
	
	/**
	 * 刷新经验显示
	 */
	public void upExp(int currentExp, int nextExp) {
		progressActor.setValue(currentExp, nextExp);
		// For example, currentExp 120 and nextExp 360 fill the bar to one third and show
		// "120/360".
		expNumSprite.setNum(currentExp + LINE + nextExp);
	}
	
	
	/** 刷新等级显示 */
	public void upLevel(int level) {
		lvNumSprite.setNum(level + "/60");
	}
	
	public void buyDiamond(int index) {
		// When PopUp.isA() is true, a "not enough diamonds" tip appears at 424,160. Otherwise a
		// sound plays and the diamond chest gift is shown.
		if(PopUp.isA()){
			GameAssist.tip("钻石不足", 424, 160);
		}else{
			UISound.playMoneyBuzhu();
			ReceiveGroup.showGif(new Receive[] {PopUp.ZuanSiDaBaoXiang()});
		}
	}
	
	public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int newFighting) {
		// Fills the shared GameAlienUp popup with the before and after stats, builds it, and adds
		// it to the top layer. Only after that does upRunable run.
		GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
		alienUp.setInfo(oldLevel, level, addHp, addAttack, addDefence, oldFighting, newFighting);
		alienUp.initUI();
		GameStage.addToLayer(GameLayer.top, alienUp);
		if (upRunable != null) {
			upRunable.run();
		}
	}
	
	
	public void close() {
		// Calls pageRemove only when the panel is attached, so closing a panel that was never
		// added does not unbalance the Util.pageAdd from create.
		if (getParent() != null) {
			Util.pageRemove();
		}
		this.remove();
		super.close();
	}

	@Override
	public void visible(boolean isVisible) {
	}

	@Override
	public void show() {
	}

	@Override
	protected void refresh() {
	}



	
	
	


	
}

package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * One offer or reward window. It shows inside a ReceiveGroup, which goes on to its next window
 * once this one is closed, by sure() after a confirm or a payment result, or by close() when the
 * player closes it.
 */
public class Receive extends Group {

	private ReceiveGroup receiveGroup;

	public static Receive receive() {
		return new Receive();
	}

	void setReceiveGroup(ReceiveGroup receiveGroup) {
		this.receiveGroup = receiveGroup;
	}

	/** 确认或计费结束后关闭 */
	public void sure() {
		end();
	}

	/** 玩家关闭 */
	public void close() {
		end();
	}

	/** The owning group hears of it once, however many results arrive. */
	private void end() {
		remove();
		if (receiveGroup != null) {
			ReceiveGroup group = receiveGroup;
			receiveGroup = null;
			group.next();
		}
	}
}

package com.selrelio.gameLogic.button;

import com.zifeiyu.tools.Tools;

/**
 * A cool-down clock on image imageIndex, set in whole percent.
 */
public class ProgressCircle extends CircularProgress {

	public ProgressCircle(int imageIndex) {
		super(Tools.getImage(imageIndex), true, true);
	}

	public void setPercentage(int percentage) {
		setPercent(percentage / 100f);
	}
}

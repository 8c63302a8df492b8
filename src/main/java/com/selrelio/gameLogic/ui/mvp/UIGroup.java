package com.selrelio.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

/**
 * 界面基类: keeps the presenters of a panel and the runnable that its closing runs.
 */
public abstract class UIGroup extends Group {

    private Array<Contract.Presenter<?>> presenters = new Array<Contract.Presenter<?>>(1);
    private Runnable closeRunnable;

    /** Panels are singletons that add their presenter on every initUI, so one is kept once. */
    protected void addPresenters(Contract.Presenter<?> presenter) {
        if (!presenters.contains(presenter, true)) {
            presenters.add(presenter);
        }
    }

    public void setClose(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    /** Lets the presenters go and runs the close runnable; the panel removes itself. */
    protected void close() {
        for (Contract.Presenter<?> presenter : presenters) {
            presenter.detach();
        }
        presenters.clear();
        if (closeRunnable != null) {
            closeRunnable.run();
        }
    }

    protected abstract void refresh();
}

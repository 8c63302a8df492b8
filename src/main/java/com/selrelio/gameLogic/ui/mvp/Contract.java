package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.LockData;
import com.selrelio.gameLogic.data.SkillData;

/**
 * 界面与业务的约定: the views call their presenter, and the presenter answers through these
 * callbacks.
 */
public interface Contract {

    /** 所有界面 */
    interface IView {
        /** Builds the actors; the presenter's init calls it. */
        void create();

        /** Shows the view again with fresh data, e.g. when a sub panel it opened closes. */
        void show();

        void visible(boolean isVisible);
    }

    /** 所有业务: init builds and shows the view; UIGroup.close lets go of it with detach. */
    abstract class Presenter<V extends IView> {
        protected V view;

        public void init(V view) {
            this.view = view;
            view.create();
            view.show();
        }

        public void detach() {
            view = null;
        }
    }

    /** 角色界面 */
    interface IRoleView extends IView {
        void onShowView(AlienData alienData);
    }

    /** 技能界面 */
    interface ISkillView extends IView {
        void onShowView(AlienData alienData);

        void onShowSkill(int skillId, SkillData skillData, int roleLevel);

        void upSuccess();
    }

    /** 火花(锁)界面 */
    interface ILockView extends IView {
        void onCreateView(LockData data);

        void onUpdateView(LockData data);

        void unLock(int grid, LockData data);

        void onCurrentSpot(int grid, int index, LockData data, boolean change);
    }

    /** 经验书界面 */
    interface IBookView extends IView {
        void onShowBook(int index, ExpBook expBook);

        void upExp(int currentExp, int nextExp);

        void upLevel(int level);

        void buyDiamond(int index);

        void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int newFighting);
    }
}

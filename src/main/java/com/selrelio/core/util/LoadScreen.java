/*
 * Runs an asset-loading screen. init shows an optional progress actor and starts the task. Each
 * render then advances GAssetsManager, feeds progress to the actor and, once loading is finished,
 * ends the task either at once or after a scheduled delay. Ending also passes stored preference
 * values to PopUp.success when isHuaWei is set.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.group.LoadingGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.tools.MyTools;
import com.zifeiyu.AssetManger.GAssetsManager;

import java.util.Iterator;
import java.util.Map;

public class LoadScreen extends GScreen {
	private LoadTask task;
	private LoadingActor loadingActor;
	public static boolean isHuaWei=false;
	public LoadScreen(LoadTask task, LoadingActor actor) {
		super();
		this.task = task;
		loadingActor = actor;
	}

	@Override
	public void init() {
		// Each load schedules its own delayed start.
		LoadingGroup.delayTime = 0;
		LoadingGroup.jixu = false;
		if (loadingActor != null) {
			loadingActor.init();
			GameStage.addToLayer(GameLayer.top, loadingActor);
		}

		task.begin();
		// Set once begin returns; isCompleted() still waits for the asset manager to finish.
		isCompleted = true;
	}
	
	public float getProgress() {
		// Forced to 100 when finished; otherwise the manager's own progress value is passed
		// through.
		return GAssetsManager.isFinished() ? 100: GAssetsManager.getProgress();
	}

	public boolean isCompleted() {
		return isCompleted && GAssetsManager.isFinished();
	}

	private boolean isCompleted;
	

	@Override
	public void render(float delta) {
		// Must run every frame, because the asset manager only advances loading inside update.
		GAssetsManager.update();
		if (loadingActor != null) {
			loadingActor.upDate(getProgress(), isCompleted());
		}

		super.render(delta);
		if (GAssetsManager.isFinished()) {
			if(GMessage.getMultiPag()==0){
				gogame();
			}else{
				// delayTime stays nonzero once set, so the delayed start is scheduled only once
				// per load.
				if(LoadingGroup.delayTime==0){
					if((LoadingGroup.isLoginIn==0 )
							||GameStage.getGameTime()>=MyTools.getIntance().getLoadTime()+10){
						// With no login, or at least 10 s past the load time, the wait is 1 s;
						// otherwise it is the remainder, e.g. load time 2 and game time 5 give 7
						// s.
						LoadingGroup.delayTime=1;
					}else if(GameStage.getGameTime()<(MyTools.getIntance().getLoadTime()+10)){
						LoadingGroup.delayTime=MyTools.getIntance().getLoadTime()
								+10-GameStage.getGameTime();
					}
					LoadingGroup.jixu=true;
					 (loadingActor != null ? loadingActor : GameStage.getRoot()).addAction(Actions.delay(LoadingGroup.delayTime,
							 Actions.run(new Runnable() {
								@Override
								public void run() {
									   gogame();
								}
							 })
					  ));
				}
			}
			
		}
	}
	
	private void gogame(){
		task.end();
		if (loadingActor != null)
			loadingActor.reset();
		huaweibudan();
	}

	private void  huaweibudan(){
	  if(isHuaWei){
		  Map<String, String> sp=GMessage.getSharedPreferences();
		  Iterator iter = sp.keySet().iterator();
		  while(iter.hasNext()){
			  String key=(String) iter.next();
			  System.out.println("key====="+key);
			  try{
			    // A value that is not an integer is skipped, but its key is still deleted.
			    PopUp.success(Integer.valueOf(sp.get(key)));
			  }catch(Exception e){}
			  GMessage.deletePreferences(key);
		  }
	  }	
	}
	
	@Override
	public void dispose() {
		task = null;
	}

	public static class LoadingActor extends Group {
		protected float progress;
		protected boolean isCompleted;

		public void init() {

		}

		/**
		 * Only progress is reset; isCompleted keeps its last value.
		 */
		public void reset() {
			progress = 0;
		}

		/**
		 * Private, but callable from LoadScreen because it is the enclosing class.
		 */
		private void upDate(float progress, boolean isCompleted) {
			this.progress = progress;
			this.isCompleted = isCompleted;
		}
	}

	public interface LoadTask {
		void load();
		void begin();
		void end();
	}

}

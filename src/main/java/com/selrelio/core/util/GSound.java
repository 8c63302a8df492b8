/*
 * Plays one background music track at a time plus short sound effects, caching loaded Music and
 * Sound assets in name-keyed pools so each is fetched from GAssetsManager only once. Effects are
 * throttled: starting one records its name in soundPlayList, and a per-frame update service
 * registered at class load removes it after 0.15 s, so repeats inside that window are dropped.
 * Looping effects are tracked by instance id so their volume can change and they can be restarted
 * after a stop. Stored volumes and silence flags govern every later play.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;

public class GSound {

	/**
	 * The current track. The music calls treat null as "no track", and stopMusic and clear set it
	 * back to null.
	 */
	static Music music;
	
	/**
	 * Keys are whatever name each initMusic overload used: the built path for the index overload,
	 * the given string for the string overload.
	 */
	static ObjectMap<String, Music> musicPool = new ObjectMap<String, Music>();
	private static ObjectMap<String, Sound> soundPool = new ObjectMap<String, Sound>();
	/**
	 * Maps each recorded looping instance id to its sound name, for the volume setter and the
	 * no-argument playLoopSound restart.
	 */
	private static LongMap<String> loopSound = new LongMap<String>();
	/**
	 * Throttle table from sound name to seconds since it was started. A name present here cannot
	 * start again until the update service drops it at SOUND_INTERVAL.
	 */
	private static ObjectMap<String,Float> soundPlayList = new ObjectMap<String,Float>();
	
	private static boolean silence_music = false;
	private static boolean silence_sound = false;
	

	
	/**
	 * Stored levels in 0..1; pauseMusicVolume and pauseSoundVolume change what is heard without
	 * touching them, so the resume helpers can restore them.
	 */
	private static float volume_music = 0.2f;
	private static float volume_sound = 1.0f;

	private static final float SOUND_INTERVAL = 0.15f;
	static{
		// Runs once on first use of the class, so the throttle timer is live before any effect can
		// play.
		registerSoundListUpdate();
	}
	
	/************************ MUSIC ******************************/
	
	 public static void initMusic(String musicName) {
		 // The old track is stopped first, so switching tracks never leaves two playing.
		 stopMusic();
		 if(!musicPool.containsKey(musicName)){
			 music = GAssetsManager.getMusic(musicName);
			 musicPool.put(musicName, music);
		 }
		 music = musicPool.get(musicName);
	 }
	 
	 public static void initMusic(int musicNameIndx) {
		 stopMusic();
		 // The key is MUSIC_PATH followed by MUSIC_NAME[i], so a string call reuses this entry
		 // only when given that same full path.
		 String musicName = getMusicPath(musicNameIndx);
		 if(!musicPool.containsKey(musicName)){
			 music = GAssetsManager.getMusic(musicNameIndx);
			 musicPool.put(musicName, music);
		 }
		 music = musicPool.get(musicName);
	 }
	 
	 private static String getMusicPath(int musicIndex){
		 return PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[musicIndex];
	 }

	public static void playMusic(){
		playMusic(true);
	}
	
	public static void playMusic(boolean isLoop) {
		// No-op without a track or while silenced; the isPlaying check keeps a running track from
		// restarting.
		if (music == null || silence_music){return;}
		if (music.isPlaying()){ return;}
		// Re-applied on each start, which undoes an earlier pauseMusicVolume.
		music.setVolume(volume_music);
		music.setLooping(isLoop);
		music.play();
	}

	public static void pauseMusic() {
		if (music != null){ music.pause();}
	}

	public static boolean isMusicPlaying(){
		if(music != null && music.isPlaying()){
			return true;
		}
		return false;
	}
	
	public static void stopMusic() {
		if (music != null){ music.stop();}
		// The track stays pooled, but playMusic does nothing until initMusic picks one again.
		music = null;
	}


	public static float setMusicVolume(float volume){
		volume_music = setMusicToVolume(volume);
		return volume_music;
	} 

	private static float setMusicToVolume(float volume){
		// Clamped, e.g. 1.5 becomes 1 and -0.2 becomes 0; the clamped value is what gets stored
		// and returned.
		float music_volume = MathUtils.clamp(volume, 0, 1);	
		if(music != null) music.setVolume(music_volume);
		return music_volume;
	} 
	
	public static float getMusicVolume(){
		return volume_music;
	}

	public static void pauseMusicVolume(){
		setMusicToVolume(0);
	}
	
	public static void resumeMusicVolume(){
		setMusicToVolume(volume_music);
	}

	public static void setMusicSilence(boolean isSilence) {
		silence_music = isSilence;
		if(music != null){
			if(silence_music){
				// Stop rewinds the track, so unsilencing restarts it from the beginning;
				// playMusic() also turns looping on.
				music.stop();
			}else{
				playMusic();
			}
		}
	}
	
	public static void setSilence(boolean isSilence) {
		setMusicSilence(isSilence);
		setSoundSilence(isSilence);
	}
	
	/********************** SOUND ******************************/	
	private static void registerSoundListUpdate(){
		GameStage.registerUpdateService("soundUpdate", new GameStage.GUpdateService() {
			
			@Override
			public boolean update(float delta) {
				// Adds delta to every throttled name each frame; at 60 frames a second that is
				// about 0.0167 per frame, so a name is dropped after roughly nine frames.
				ObjectMap.Keys<String> names = soundPlayList.keys();
				for(String soundName : names){
					float value = soundPlayList.get(soundName) + delta;
					if(value >= SOUND_INTERVAL){
						soundPlayList.remove(soundName);
					}else{
						soundPlayList.put(soundName, value);
					}
				}
				return false;
			}
		});
	}
	
	public static void initSound(String soundName) {
		 if(!soundPool.containsKey(soundName)){
			 Sound sound = GAssetsManager.getSound(soundName);
			 soundPool.put(soundName, sound);
		 }
	}
	
	public static void initSound(int soundNameIndex) {
		
		 String soundName = getSoundName(soundNameIndex);
		 
		 if(!soundPool.containsKey(soundName)){
			 // Loaded by index but pooled under the bare name, so later string calls with that
			 // name share the entry.
			 Sound sound = GAssetsManager.getSound(soundNameIndex);
			 soundPool.put(soundName, sound);
		 }
	}
	
	/**
	 * Returns the bare name without the "sound/" prefix. The init, play, pause, resume and stop
	 * index overloads use this as the pool key.
	 */
	private static String getSoundName(int soundNameIndex){
		return PAK_ASSETS.SOUND_NAME[soundNameIndex];
	}
	
	private static Sound getSound(String soundName){
		// Loads lazily, so play, pause, resume and stop work on names never passed to initSound.
		if(!soundPool.containsKey(soundName)){
			initSound(soundName);
		}
		return soundPool.get(soundName);
	}
	
	public static long playSound(int soundNameIndex) {
		String soundName = getSoundName(soundNameIndex);
		return playSound(soundName);
	}
	
	public static long playSound(String soundName) {
		long soundId = -1;
		// Returns -1 while effects are silenced or the name is still inside its throttle window.
		if (!silence_sound && !soundPlayList.containsKey(soundName)) {
			// Recorded before the lookup, so a name whose Sound is null is still throttled.
			soundPlayList.put(soundName, 0f);
			Sound sound = getSound(soundName);
			if (sound != null) {
				soundId = sound.play(volume_sound);
			}
		}
		return soundId;
	}
	
	public static long playLoopSound(int soundNameIndex) {
		String soundName = getSoundName(soundNameIndex);
		return playLoopSound(soundName);
	}
	
	public static long playLoopSound(String soundName) {
		long soundID = -1;
		if (!silence_sound && !soundPlayList.containsKey(soundName)) {
			Sound sound = getSound(soundName);
			soundID = sound.loop(volume_sound);
			// Kept so setSoundVolume can reach this instance and playLoopSound() can restart it.
			loopSound.put(soundID, soundName);
			soundPlayList.put(soundName, 0f);
		}
		return soundID;
	}
	
	/**
	 * Restarts every name recorded in loopSound, subject to silence and the throttle. A restarted
	 * loop's new id takes the place of its old one.
	 */
	public static void playLoopSound(){
		// Ids are copied because the loop removes old ids while the inner call adds new ones. An
		// id whose restart returns -1 stays; e.g. a second loop of the same name is throttled by
		// the first restart in this pass.
		LongArray soundIds = loopSound.keys().toArray();
		for(int i = 0; i < soundIds.size; i++){
			if (playLoopSound(loopSound.get(soundIds.get(i))) != -1) loopSound.remove(soundIds.get(i));
		}
	}
	
	public static void resumeSound() {
		// Covers pooled sounds only; resume and pause act on every instance of each Sound.
		ObjectMap.Values<Sound> sounds = soundPool.values();
		for(Sound sound : sounds){
			sound.resume();
		}
	}
	
	public static void resumeSound(int soundNameIndex) {
		String soundName = getSoundName(soundNameIndex);
		resumeSound(soundName);
	}
	
	public static void resumeSound(String soundName) {
		Sound sound = getSound(soundName);
		sound.resume();
	}
	
	public static void pauseSound() {
		ObjectMap.Values<Sound> sounds = soundPool.values();
		for(Sound sound : sounds){
			sound.pause();
		}
	}
	
	public static void pauseSound(int soundNameIndex) {
		String soundName = getSoundName(soundNameIndex);
		pauseSound(soundName);
	}
	
	public static void pauseSound(String soundName) {
		Sound sound = getSound(soundName);
		sound.pause();
	}
	
	/**
	 * 停止所有音效
	 */
	public static void stopSound(){
		// Each name goes through stopSound(String), which also clears its throttle and recorded
		// loops.
		ObjectMap.Keys<String> names = soundPool.keys();
		for(String name : names){
			stopSound(name);
		}
	}
	
	public static void stopSound(int soundNameIndex) {
		String soundName = getSoundName(soundNameIndex);
		stopSound(soundName);
	}
	
	/**
	 * Stops every instance of the name, forgets each of its recorded loops and clears its throttle,
	 * so it can play again at once.
	 */
	public static void stopSound(String soundName) {
		Sound sound = getSound(soundName);
		sound.stop();
		soundPlayList.remove(soundName);
		while (loopSound.containsValue(soundName, true)) loopSound.remove(loopSound.findKey(soundName, true, -1));
	}
	
	public static void stopSound(int soundNameIndex, long soundID) {
		String soundName = getSoundName(soundNameIndex);
		stopSound(soundName,soundID);
	}

	public static void stopSound(String soundName, long soundID) {
		Sound sound = getSound(soundName);
		sound.stop(soundID);
		// The throttle is cleared for the whole name even though only one instance stopped.
		soundPlayList.remove(soundName);
		loopSound.remove(soundID);
	}
	
	public static float setSoundVolume(float volume){
		volume_sound = setSoundToVolume(volume);
		return volume_sound;
	}
	
	private static float setSoundToVolume(float volume){
		// Pushed to recorded loops only; one-shot effects take volume_sound when they start.
		float sound_volume = MathUtils.clamp(volume, 0, 1);
		// loop volume
		setLoopSoundVolume(sound_volume);
		return sound_volume;
	}
	
	public static void pauseSoundVolume(){
		// volume_sound is unchanged, so effects started afterwards still play at the stored level.
		setSoundToVolume(0);
	}
	
	public static void resumeSoundVolume(){
		setSoundToVolume(volume_sound);
	}
	
	public static float getSoundVolume(){
		return volume_sound;
	}
	
	public static void setSoundSilence(boolean isSilence){
		silence_sound = isSilence;
		// Unsilencing restarts nothing; loops come back only through playLoopSound().
		if(silence_sound){
			stopSound();
		}
	}

	/************************************************************/
	public static void pause(){
		// Paused rather than stopped, so resume continues from the same position.
		if(music != null){ music.pause();}
		pauseSound();
	}

	public static void resume(){
		playMusic();
		resumeSound();
	}
	
	
	private static void setLoopSoundVolume(float volume) {
		for (LongMap.Entry<String> entry : loopSound.entries()) {
			// Each Sound is resolved by asset path through GAssetsManager, not through soundPool.
			Sound sound = (Sound) GAssetsManager.getRes(GRes.getSoundPath(entry.value));
			sound.setVolume(entry.key, volume);
		}
	}
	
	public static void unloadSound(String soundName){
		// Stopping first drops its recorded loops before the asset is unloaded.
		stopSound(soundName);
		GAssetsManager.unload(GRes.getSoundPath(soundName));
		soundPool.remove(soundName);
		soundPlayList.remove(soundName);
	}
	
	/**
	 * Expects musicName to be in the pool. The current track is cleared only when it is this one.
	 */
	public static void unloadMusic(String musicName){
		Music music = musicPool.get(musicName);
		if(music.isPlaying()){
			music.stop();
		}
		musicPool.remove(musicName);
		GAssetsManager.unload(music);
		if (GSound.music == music) GSound.music = null;
	}
	
	public static void clear(){
		// Playback stops first, then every pooled asset is unloaded and all four maps are emptied,
		// so later calls load afresh.
		stopMusic();
		stopSound();
		ObjectMap.Values<Music> musics = musicPool.values();
		for(Music music : musics){
			GAssetsManager.unload(music);
		}
		ObjectMap.Values<Sound> sounds = soundPool.values();
		for(Sound sound : sounds){
			GAssetsManager.unload(sound);
		}
		musicPool.clear();
		soundPool.clear();
		loopSound.clear();
		soundPlayList.clear();
	}
	
}

/*
 * Holds the game's shared state in static fields and saves it through GRecord records.
 * initGameData builds defaults from EntityData (experience books, lock data, per-alien skill maps
 * and alien entries), overlays four saved records in turn, then calls updateAllAlien. Each record
 * is numbered by a SAVE_ constant and holds the data_version int followed by fields in a fixed
 * order, and its reader consumes that same order, so a read and write pair must change together.
 * The lists are appended without clearing, so a second initGameData call would add a second set of
 * entries behind the first.
 */
package com.selrelio.gameLogic.data;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.MyTools;
import com.selrelio.tools.PayItem;
import com.sg.client.entity.SkillHurt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class GameData {
	/**
	 * SKILL_NUM also sets how many skill maps initGameData builds, and alien i takes map i, so it
	 * must stay at least MAX_ALIEN; both are 5.
	 */
	public static final int SKILL_NUM=5;
	public static final int MAX_ALIEN=5;
	public static final int A_SL_GOLD=30000;
	
	public static final int A_YH=0;//“因火”的索引值
	public static final int A_SL=1;
	public static final int A_MBYS=2;
	public static final int A_DJ=3;
	public static final int A_X=4;
	
	/**
	 * initGameData appends one entry per alien in id order, so an alien id is also its index here;
	 * getAlienData, getCurrentAlien and unlockAlien index it directly.
	 */
	private static Array<AlienData> alienList=new Array<AlienData>(MAX_ALIEN);
	private static Array<ExpBook> bookList=new Array<ExpBook>(3);
	private static Wealth wealth=new Wealth();
	/**
	 * Entry i holds alien i's skills keyed 0 to SKILL_NUM-1; each AlienData is given the same map
	 * object, so a change through either side is seen by both.
	 */
	private static Array<ObjectMap<Integer, SkillData>> skillDataList=new Array<ObjectMap<Integer,SkillData>>(5);
	private static int currentAlienId=A_YH;
	private static LockData lockData=new LockData();
	private static SelectInfo selectInfo=SelectInfo.info();
	private static ActivityData activityData=new ActivityData();
	
	public float getDelayTime() {
		return delayTime;
	}

	public static void initDelayTime() {
		delayTime=10+MyTools.getIntance().getLoadTime();
	}
	public static float delayTime=0;
	/**
	 * 游戏中数据的初始化
	 */
	public static void initGameData(){
		EntityData.loadData();//初始化用户的实体数据
		// One book per BookType in declaration order; getExpBook and the save loops in readWealth
		// and writeWealth rely on that order.
		for(ExpBook.BookType t:ExpBook.BookType.values()){
			ExpBook book=new ExpBook();
			book.bookType=t;
			book.exp=t.exp;
			book.buyDiamond=t.value;
			bookList.add(book);
		}
		
		/**上锁的乌灵*/
		lockData.setLockItems(EntityData.getLockWulingData());
		lockData.setLockExtras(EntityData.getLockExtraData());
		
		for(int i=0;i<SKILL_NUM;i++){
			ObjectMap<Integer, SkillData> skillmap=new ObjectMap<Integer, SkillData>();
			skillDataList.add(skillmap);
			for(int j=0;j<SKILL_NUM;j++){
				SkillHurt skillHurt=EntityData.getSkillHurt(i, j);
				SkillData skillData=new SkillData();
				skillData.id=j;
				skillData.name=skillHurt.getName();
				skillData.skillHurt=skillHurt;
				skillmap.put(j, skillData);
			}
		}
		// The aliens and skill maps must exist before the reads below, because readData and
		// readWealth fill these objects in place and never create them.
		for(int i=0;i<MAX_ALIEN;i++){
			AlienData alienData=new AlienData();
			alienData.id=i;
			// Alien A_YH starts with unlock 0 and every other alien with 1; readData can then
			// overwrite these from the save.
			alienData.unlock=i==A_YH?0:1;
			alienData.alienValue=EntityData.getAlienToId(i);
			alienData.lockData=lockData;
			alienData.skills=skillDataList.get(i);
			alienList.add(alienData);
		}
		readFreeData();
		readWealth();
		readData();
		readActivity();
		/**应用变化*/
		updateAllAlien();
	}
	
	public static void updateAllAlien(){
		for(AlienData alienData:alienList){
			alienData.updateData();
		}
	}
	
	public static AlienData getAlienData(int id){
		System.err.println("alienList=="+alienList.size);
		return alienList.get(id);
	}
	
	public static void unlockAlien(int id){
		alienList.get(id).unlock();
		/**你解锁了*/
		GifBottom.getGifBottom().unlock(id);
	}
	
	public static int getCurrentAlienId(){
		return currentAlienId;
	}
	
	public static AlienData getCurrentAlien(){
		return alienList.get(currentAlienId);
	}
	
	public static LockData getLockData(){
		return lockData;
	}
	
	public static void setCurrentAlien(int currentAlien) {
		GameData.currentAlienId = currentAlien;
	}

	public static Wealth getWealth() {
		return wealth;
	}

	public static SelectInfo getSelectInfo() {
		return selectInfo;
	}
	
	public static ActivityData getActivityData(){
		return activityData;
	}
	
	/**
	 * The key counts from BookType.primary's id, so it matches bookList only if book ids rise by
	 * one in declaration order from primary; a type equal to primary.id returns the first book.
	 */
	public static ExpBook getExpBook(int type){
		int key=type-ExpBook.BookType.primary.id;
		return bookList.get(key);
	}
	/**获得所有经验书*/
	public static Array<ExpBook> getExpBooks() {
		return bookList;
	}

	public static int getGold(){
		return wealth.getGold();
	}
	
	public static int getDiamond(){
		return wealth.getDiamond();
	}
	
	public static int getConsumeX(){
		return wealth.getConsumeX();
	}
	
	/**
	 * Written as the first int of every record; each reader reads that int and discards it, so no
	 * reader branches on the version.
	 */
	private static int data_version=0;
	private static void readFreeData(){
		GRecord.readRecord(SAVE_FREE, new GRecord.RecordReader() {
			
			@Override
			public void read(DataInputStream dis) throws IOException {
				dis.readInt();
				selectInfo.read(dis);
			}
		});
	}
	
	public static void writeFreeData(){
		GRecord.writeRecord(SAVE_FREE, new GRecord.RecordWriter() {
			
			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(data_version);
				selectInfo.write(dos);
			}
		});
	}
	
	/**存档记录编号*/
	public static final int SAVE_FREE = 0, SAVE_WEALTH = 1, SAVE_DATA = 2, SAVE_MS = 3, SAVE_TEACH = 4, SAVE_ACTIVITY=5;
	
	private static void readWealth(){
		GRecord.readRecord(SAVE_WEALTH, new GRecord.RecordReader() {
			
			@Override
			public void read(DataInputStream dis) throws IOException {
				dis.readInt();
				// The saved alien id replaces A_YH and must be a valid index into alienList, since
				// getCurrentAlien reads it directly.
				currentAlienId=dis.readInt();
				wealth.read(dis);
				for(int i=0;i<bookList.size;i++){
					ExpBook book=bookList.get(i);
					book.read(dis);
				}
			}
		});
	}
	
	public static void writeWealth(){
		GRecord.writeRecord(SAVE_WEALTH, new GRecord.RecordWriter() {
			
			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(data_version);
				dos.writeInt(currentAlienId);
				wealth.write(dos);
				for(int i=0;i<bookList.size;i++){
					ExpBook book=bookList.get(i);
					book.write(dos);
				}
			}
		});
	}
	
	
	private static void readData(){
		GRecord.readRecord(SAVE_DATA, new GRecord.RecordReader() {
			
			@Override
			public void read(DataInputStream dis) throws IOException {
				dis.readInt();
				lockData.read(dis);
				// Skill maps are read alien by alien, then SKILL_NUM skills each, then every
				// alien, matching the order writeData uses.
				for(int i=0;i<skillDataList.size;i++){
					ObjectMap<Integer, SkillData> skillMap=skillDataList.get(i);
					for(int j=0;j<SKILL_NUM;j++){
						SkillData skillData=skillMap.get(j);
						skillData.read(dis);
					}
				}
				for(int i=0;i<alienList.size;i++){
					AlienData alienData=alienList.get(i);
					alienData.read(dis);
				}
			}
		});
	}
	
	public static void writeData(){
		GRecord.writeRecord(SAVE_DATA, new GRecord.RecordWriter() {
			
			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(data_version);
				lockData.write(dos);
				for(int i=0;i<skillDataList.size;i++){
					ObjectMap<Integer, SkillData> skillMap=skillDataList.get(i);
					for(int j=0;j<SKILL_NUM;j++){
						SkillData skillData=skillMap.get(j);
						skillData.write(dos);
					}
				}
				
				for(int i=0;i<alienList.size;i++){
					AlienData alienData=alienList.get(i);
					alienData.write(dos);
				}
			}
		});
	}
	
	/**
	 * Not called by initGameData; it sets the saved volumes straight into GSound.
	 */
	public static void readMSData(){
		GRecord.readRecord(SAVE_MS, new GRecord.RecordReader() {
			
			@Override
			public void read(DataInputStream dis) throws IOException {
				dis.readInt();
				GSound.setMusicVolume(dis.readFloat());
				GSound.setSoundVolume(dis.readFloat());
			}
		});
	}
	
	public static void writeMSData(){
		GRecord.writeRecord(SAVE_MS, new GRecord.RecordWriter() {
			
			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(data_version);
				dos.writeFloat(GSound.getMusicVolume());
				dos.writeFloat(GSound.getSoundVolume());
			}
		});
	}
	
	/**读取活动值*/
	public static void readActivity(){
		GRecord.readRecord(SAVE_ACTIVITY, new GRecord.RecordReader() {
			
			@Override
			public void read(DataInputStream dis) throws IOException {
				dis.readInt();
				activityData.read(dis);
				/**购买**/
				PayItem.readGiftGet(dis);
				ActiveGiftsData.readGiftGet(dis);
			}
		});
	}
	
	public static void writeActivity(){
		GRecord.writeRecord(SAVE_ACTIVITY, new GRecord.RecordWriter() {
			
			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(data_version);
				activityData.write(dos);
				PayItem.writeGiftGet(dos);//物品的购买情况
				ActiveGiftsData.writeGiftGet(dos);
			}
		});
	}
}

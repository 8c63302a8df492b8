package com.selrelio.core.xml;

/**
 * One monster entry of a level file: which wave, which monster (moster_NN and its row in
 * database/monster_value.data), its level and how many of it.
 */
public class EnemyData {
	public int wave;
	public int id;
	public int level;
	public int num;

	public EnemyData(int wave, int id, int level, int num) {
		this.wave = wave;
		this.id = id;
		this.level = level;
		this.num = num;
	}
}

/*
 * Wraps an Android SoundPool keyed by raw resource id. LoadRes loads each resource once and
 * records its pool sample id in soundPoolMap. Play plays a loaded sample at the current
 * music-stream volume. For an unloaded resource, Play starts the load and queues the sample in
 * playOnLoad, and the load-complete listener plays it there. removeAllSound unloads every sample,
 * releases the pool and rebuilds it through Init.
 */
package com.wt.bajiedx;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * 游戏中的音效播放类
 * 
 */

public class SoundPools {
	private Context context;
	private SoundPool pool;
	private int streamVolume;
	private AudioManager mgr;
	private HashMap<Integer, Integer> soundPoolMap;
	private int curSoundId;
	/** Pool sound ids that Play asked for before they had loaded, with their loop counts. */
	private HashMap<Integer, Integer> playOnLoad = new HashMap<Integer, Integer>();

	public SoundPools(Context context) {
		this.context = context;
		Init();
	}

	private void Init() {
		// 获取SoundPool对象
		pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Plain LoadRes loads stay silent; only samples queued by Play are played, and only when
		// status is 0 (success). Removing the entry under the lock means each queued request plays
		// at most once.
		pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				Integer uLoop;
				synchronized (SoundPools.this) {
					uLoop = playOnLoad.remove(sampleId);
				}
				if (uLoop != null && status == 0) {
					streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
					soundPool.play(sampleId, streamVolume, streamVolume, 1, uLoop, 1);
				}
			}
		});
	}

	/**
	 * 依据ID 加载音效
	 * 
	 * @param resId
	 */
	public void LoadRes(int resId) {
		synchronized (this) {
			curSoundId = resId;
			// Repeat loads of the same resource are skipped, so each resId maps to one pool
			// sample.
			if (!soundPoolMap.containsKey(resId)) {
				soundPoolMap.put(curSoundId, pool
						.load(context, resId, 1));
			}
		}
	}

	/**
	 * 移除某个音效
	 * 
	 * @param id
	 */
	public void unload(int id) {
		// The id must be loaded already: for an unknown id get returns null, and unboxing that
		// null throws NullPointerException.
		int soundId = soundPoolMap.get(id);
		soundPoolMap.remove(id);
		pool.unload(soundId);
	}

	/**
	 * 清除所有音效
	 */
	public void removeAllSound() {
		Integer soundIds[] = new Integer[soundPoolMap.size()];
		soundPoolMap.values().toArray(soundIds);
		for (Integer soundId : soundIds) {
			pool.unload(soundId);
		}
		soundPoolMap.clear();
		// 释放资源
		ReleasePool();
		// Init creates a new pool and an empty map, and registers the listener on the new pool.
		Init();
	}

	private void ReleasePool() {
		pool.release();
		pool = null;
	}

	/**
	 * 播放声音
	 * 
	 * @param resId
	 * @param uLoop  (-1为循环播放)
	 */
	public void Play(int resId, int uLoop) {
			// 设置音量
			if (soundPoolMap.containsKey(resId)) {
				int sid = soundPoolMap.get(resId);
				streamVolume = mgr
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				pool
						.play(sid, streamVolume, streamVolume, 1, uLoop, 1);
				
			} else {
				// Loading is asynchronous: the sound plays once the pool reports it loaded.
				synchronized (this) {
					// The load-complete listener takes the same lock, so it cannot look in
					// playOnLoad before this entry is added.
					LoadRes(resId);
					playOnLoad.put(soundPoolMap.get(resId), uLoop);
				}
			}
		
	}


	public void Play(int resId){
		// A loop count of 0 plays the sound once.
		Play(resId,0);
	}

}

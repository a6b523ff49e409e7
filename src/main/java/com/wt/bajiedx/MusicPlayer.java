/*
 * Plays one raw resource track at a time with a MediaPlayer, loading it on a background thread so
 * Play returns at once; onPrepared then starts it. Play with the current id resumes; a new id
 * releases the old player, builds a fresh one and loads the new track. On completion it clears the
 * prepared flag and calls the optional listener.
 */
package com.wt.bajiedx;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer implements MediaPlayer.OnCompletionListener, Runnable,
		MediaPlayer.OnPreparedListener {
	private boolean isPrepared;
	private MediaPlayer player;
	private int id;
	private boolean isLoop;

	public void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
		this.completionListener = completionListener;
	}

	private MediaPlayer.OnCompletionListener completionListener;
	private Context context;
	AssetFileDescriptor descriptor;

	public MusicPlayer(Context context) {
		this.context = context;
		init();
	}

	public void init() {
		isPrepared = false;
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnCompletionListener(this);
		player.setOnPreparedListener(this);
	}

	public void onPrepared(MediaPlayer mp) {
		isPrepared = true;
		player.start();
	}

	public void run() {
		Thread.yield();

		// Play waits while the player it may release or replace is being set up.
		synchronized (this) {
			try {
				descriptor = context.getResources().openRawResourceFd(
						id);

				player.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());
				// prepare blocks this background thread; on success onPrepared starts playback,
				// and a failure leaves the track unloaded and unreported.
				player.prepare();
				descriptor.close();
			} catch (Exception e) {
			}
		}
	}

	public void onCompletion(MediaPlayer mp) {
		isPrepared = false;
		if (completionListener != null) {
			completionListener.onCompletion(mp);
		}
	}

	public void Play(int id) {
		Play(id, false);
	}

	public void Play(int id, boolean isLoop) {
		synchronized (this) {
			// Setting the flag lets Resume restart a track even after onCompletion cleared it.
			if (this.id == id) {
				isPrepared = true;
				Resume();
			} else {
				FreePlayer();
				init();
				this.id = id;
				this.isLoop = isLoop;
				player.reset();
				player.setLooping(isLoop);
				isPrepared = false;
				// run locks this object too, so it starts loading only after this block ends.
				new Thread(this).start();
			}
		}
	}

	public void Pause() {

		if (player.isPlaying())
			player.pause();
	}

	public void Resume() {
		if (isPrepared && !player.isPlaying()) {
			player.start();
		}
	}

	/**
	 * Acts only while playing; a paused player keeps its track and id.
	 */
	public void stop() {
		if (player.isPlaying()) {
			player.stop();
			player.reset();
			// The reset player holds no track, so the next Play loads its track again.
			id = 0;
			try {
				descriptor.close();
			} catch (IOException e) {

			}
		}
	}

	public void rePlay() {
		Play(id, isLoop);
	}

	public void FreePlayer() {
		if (player.isPlaying()) {
			player.stop();
			player.reset();
		}
		player.release();
		player = null;
	}
}

/*
 * Plays a sound resource through one shared MediaPlayer, either looping or for a fixed number of
 * plays, and releases that player on stop.
 */
package com.zennevex.onbodydanisan.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayUtil {

    private int mType = 0;

    public MediaPlayer mMediaPlayer;

    /**
     * Counts plays of the current sound, starting at 1 and reset to 1 after the last requested
     * play.
     */
    public int mPlayNumber = 1;

    public void playMusic(Context context) {
        playMusic(context, 1);
    }

    public void playMusic(Context context, int sourceId) {
    }

    public void playMusicAlarm(Context context) {
    }

    private synchronized void playMusic(Context context, int sourceId, final int playNumber) {
        // The player is created once and reused, so a different sourceId has no effect until
        // stopMusic releases the player.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(context, sourceId);
        }
        // A call while the sound is already playing does nothing.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() == false) {
            mMediaPlayer.start();
            // Any negative playNumber loops until stopMusic.
            if (playNumber < 0) {
                mMediaPlayer.setLooping(true);//单曲循环
            } else {
                mMediaPlayer.setLooping(false);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            // Example: playNumber 3 restarts after the first and second
                            // completions (counter 2, then 3), then resets the counter, giving
                            // three plays.
                            if (mPlayNumber < playNumber) {
                                mPlayNumber++;
                                mMediaPlayer.start();
                            } else {
                                mPlayNumber = 1;
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public void stopMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Clearing the reference lets the next play create a fresh player.
            mMediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

}

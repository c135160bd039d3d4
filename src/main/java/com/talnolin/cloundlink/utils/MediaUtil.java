/*
 * Plays the incoming-call alert through one shared instance: play starts a repeating vibration and
 * a looping ring on the ring stream, as two flags allow, and stop halts both.
 * showSystemDefaultRing sets those flags from the ringer mode and per-account preferences, so it
 * belongs before play. One MediaPlayer is shared by play, stop, getDuration and setEventListener.
 * Voice-call audio focus is handled separately by requestFocus, abandonAudioFocus and
 * afChangeListener.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.talnolin.cloundlink.plugin.HwInitUtil;

import unnamed.AppContextHolder2;

public class MediaUtil {
    public static final String TAG = "MediaUtil";

    /**
     * Assigned only under the class lock in getInstance. It is volatile so that any thread seeing
     * it non-null also sees the constructed fields.
     */
    public static volatile MediaUtil INSTANCE;

    public Vibrator vibrator;
    public MediaPlayer player;
    public AudioManager mAudioManager;
    public EventListener eventListener;

    /**
     * Both flags start true, and play and stop read them.
     */
    public boolean isVibrating = true;
    public boolean isReceivingRing = true;

    /**
     * HwInitUtil.getContext() must return a usable Context by the first getInstance call, because
     * both system services are looked up here.
     */
    public MediaUtil() {
        player = new MediaPlayer();
        mAudioManager = (AudioManager) HwInitUtil.getContext().getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) HwInitUtil.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building one.
     */
    public static MediaUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (MediaUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MediaUtil();
                }
            }
        }
        return INSTANCE;
    }

    public interface EventListener {
        void onStop();
    }

    /**
     * This replaces the shared player, so later rings use the new one, and releases the old one. A
     * completion listener set earlier through setEventListener is not moved to the new player.
     * If the path cannot be played, the shared player is kept and -1 is returned.
     */
    public long getDuration(String path) {
        // MediaPlayer.create returns an already prepared player, or null when the URI cannot be
        // opened.
        MediaPlayer created = MediaPlayer.create(HwInitUtil.getContext(), Uri.parse(path));
        if (created == null) {
            return -1;
        }
        if (player != null) {
            player.release();
        }
        player = created;
        return player.getDuration();
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void play(String filePath) {

        // Each entry lasts 1000 ms. With repeat index 0, the vibrator cycles 1 s off and 1 s on
        // until stop cancels it.
        final long[] pattern = {
                1000, 1000, 1000, 1000,
        }; // OFF/ON/OFF/ON...

        if (isVibrating()) {
            vibrator.vibrate(pattern, 0);
        }

        // Maps playback to the legacy ring stream, so it is handled as a ringtone rather than as
        // media.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .build();

        // Failures from here on are swallowed, so a vibration started above keeps running even if
        // the ring cannot play.
        try {
            // 设置来电铃声
            if (isReceivingRing()) {
                if (eventListener != null) {
                    eventListener.onStop();
                }
                // reset returns the player to idle, the only state that accepts setDataSource,
                // whatever the player was doing before.
                player.reset();
                player.setAudioAttributes(attrs);
                player.setDataSource(filePath);
                player.setLooping(true);
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            // playback errors are ignored
        }
    }


    private void pause() {
        if (player != null && player.isPlaying()){
            player.pause();
        }
    }

    private void resume() {
        if (player != null)
            player.start();
    }

    public void stop() {

        if (player != null && player.isPlaying()){
            player.stop();
        }

        // isVibrating is cleared before cancelling. Later play calls skip vibration until
        // setVibrator(true) or showSystemDefaultRing turns it back on.
        if (isVibrating()) {
            setVibrator(false);
            vibrator.cancel();
        }
    }

    /**
     * @param isVibration 来电时是否震动
     */
    public void setVibrator(boolean isVibration) {
        this.isVibrating = isVibration;
    }

    /**
     * @param isReceivingRing 来电是否响铃
     */
    public void setReceivingRing(boolean isReceivingRing) {
        this.isReceivingRing = isReceivingRing;
    }

    /**
     * @return 来电是否响铃
     */
    public boolean isReceivingRing() {
        return isReceivingRing;
    }

    /**
     * @return 来电是否震动
     */
    public boolean isVibrating() {
        return isVibrating;
    }

    // 获取焦点
    public boolean requestFocus() {
        // Asks for lasting focus on the voice-call stream. Returns true only if the system grants
        // it at once; later changes arrive at afChangeListener.
        int result;

        result = mAudioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    // 释放焦点
    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(afChangeListener);
    }

    /**
     * Replaces whatever completion listener the current player had, and routes completions to the
     * listener passed in this call.
     */
    public void setEventListener(EventListener eventListener) {
        if (player != null ){
            player.setOnCompletionListener(mp -> eventListener.onStop());
        }
        this.eventListener = eventListener;
    }

    /**
     * 会话焦点监听器
     */
    public AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient loss and gain are only logged; only a permanent loss gives the focus up.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                LogUtil.showTaggedLog(TAG, " AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                LogUtil.showTaggedLog(TAG, " AudioManager.AUDIOFOCUS_GAIN");

            }else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                LogUtil.showTaggedLog(TAG, " AudioManager.AUDIOFOCUS_LOSS");

                mAudioManager.abandonAudioFocus(afChangeListener);
            }
        }
    };

    /**
     * 会话播放完监听器
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Focus is released only when the finished playback was not looping.
            if (!mp.isLooping()) {
                mAudioManager.abandonAudioFocus(afChangeListener);
            }

        }
    };


    /**
     * 显示系统铃声
     */
    public void showSystemDefaultRing() {
        AudioManager audioManager = (AudioManager) AppContextHolder2.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Silent clears both flags. Vibrate turns ringing off and takes vibration from the account
        // preference. Normal takes both flags from preferences, each defaulting to true. Any other
        // mode leaves the flags unchanged.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                setVibrator(false);
                setReceivingRing(false);
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                // Keys are the stored login-account string plus a fixed suffix, so each account
                // keeps its own settings.
                setVibrator(EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "is_vibration", true));
                setReceivingRing(false);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                setVibrator(EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "is_vibration", true));
                setReceivingRing(EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "is_receiving_ring", true));
                break;
        }
    }


}

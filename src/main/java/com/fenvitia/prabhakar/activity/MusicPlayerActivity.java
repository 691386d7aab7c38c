/*
 * Runs the audio book screen around PlayerService through shared static state.
 * Constant.arrayList_play is the chapter list, Constant.playPos the current index, and
 * PlayerService.exoPlayer the player, which is null until the service sets it. The activity plays
 * nothing itself; play() only sends ACTION_PLAY to the service. A ticker posted in onResume and
 * removed in onPause calls updateUi, which syncs the pager, texts, seek bar, play icon and loading
 * overlay from those fields. Pager swipes write playPos before calling play.
 */
package com.fenvitia.prabhakar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookChapterData;
import com.fenvitia.prabhakar.service.PlayerService;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

/**
 * Audio book player for the chapters in Constant.arrayList_play, starting at Constant.playPos.
 * PlayerService plays them; swiping the pager goes to the previous or next chapter, and the
 * screen shows the chapter's title, count, position and length twice a second.
 */
public class MusicPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The handler is bound to the main looper, so ticker and updateUi always touch views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView txt_title, txt_artist, txt_count, txt_time, txt_total_time;
    private ImageView img_play;
    private View lyt_loading;
    private SeekBar seekBar;
    private ViewPager viewPager;

    /**
     * The runnable re-posts itself after each run, so the single post in onResume keeps it going
     * until onPause removes it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateUi();
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // With an empty list, the activity finishes before inflating the layout. The return skips
        // the view lookups below, which would otherwise run against no layout.
        if (Constant.arrayList_play.isEmpty()) {
            Toast.makeText(this, getString(R.string.err_no_songs_selected), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_music_player);
        ((TextView) findViewById(R.id.toolbar_txt_title)).setText("Audio Book");
        findViewById(R.id.toolbar_filter).setVisibility(View.GONE);
        findViewById(R.id.toolbar_search).setVisibility(View.GONE);
        findViewById(R.id.shopping_cart).setVisibility(View.GONE);
        findViewById(R.id.toolbar_card_back).setOnClickListener(this);

        txt_title = findViewById(R.id.tv_music_title);
        txt_artist = findViewById(R.id.tv_music_artist);
        txt_count = findViewById(R.id.tv_music_song_count);
        txt_time = findViewById(R.id.tv_music_time);
        txt_total_time = findViewById(R.id.tv_music_total_time);
        img_play = findViewById(R.id.iv_music_play);
        lyt_loading = findViewById(R.id.rl_music_loading);
        seekBar = findViewById(R.id.seekbar_music);
        viewPager = findViewById(R.id.viewPager_song);
        img_play.setOnClickListener(this);
        findViewById(R.id.iv_music_volume).setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls from updateUi arrive with
                // fromUser false, so the ticker never seeks the player to the position it just
                // read.
                if (fromUser && PlayerService.exoPlayer != null) PlayerService.exoPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Constant.arrayList_play.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(MusicPlayerActivity.this).inflate(R.layout.layout_viewpager, container, false);
                // Every page loads the same image, Constant.playPosImage, whatever its position.
                // The no_book drawable is shown when the load fails.
                Glide.with(MusicPlayerActivity.this).load(Constant.PRODUCT_IMAGE_URL + Constant.playPosImage)
                        .error(R.drawable.no_book).into((ImageView) page.findViewById(R.id.image));
                // This id matches neither back nor volume in onClick, so a tap here falls through
                // to the start or play/pause branches.
                page.findViewById(R.id.iv_vp_play).setOnClickListener(MusicPlayerActivity.this);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The jump is made without smooth scroll and before the listener is attached, so placing
        // the starting page cannot trigger onPageSelected and a second play().
        viewPager.setCurrentItem(Constant.playPos, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This equality check skips pages selected by updateUi to match playPos, which
                // would otherwise restart the chapter already playing.
                if (position != Constant.playPos) {
                    Constant.playPos = position;
                    play();
                }
            }
        });

        // ACTION_PLAY is sent only on a fresh start; a recreation with saved state does not send
        // it again.
        if (savedInstanceState == null) play();
    }

    private void play() {
        startService(new Intent(this, PlayerService.class).setAction(PlayerService.ACTION_PLAY));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_card_back) {
            finish();
        } else if (v.getId() == R.id.iv_music_volume) {
            showVolumeDialog();
        } else if (PlayerService.exoPlayer == null) {
            play();
        } else {
            // Flipping playWhenReady pauses or resumes. Calling updateUi right away swaps the icon
            // without waiting up to 500 ms for the ticker.
            PlayerService.exoPlayer.setPlayWhenReady(!PlayerService.exoPlayer.getPlayWhenReady());
            updateUi();
        }
    }

    private void updateUi() {
        // The clamp covers a playPos past the end: with playPos 5 and 3 chapters, index 2 is shown
        // as "3/3". The result is below 0 only for an empty list or a negative playPos.
        int pos = Math.min(Constant.playPos, Constant.arrayList_play.size() - 1);
        if (pos < 0) return;
        BookChapterData data = Constant.arrayList_play.get(pos);
        // The service moves on by itself when a chapter ends.
        if (viewPager.getCurrentItem() != pos) viewPager.setCurrentItem(pos);
        txt_title.setText(data.getChapterName());
        txt_artist.setText(data.getDuration());
        txt_count.setText((pos + 1) + "/" + Constant.arrayList_play.size());
        ExoPlayer player = PlayerService.exoPlayer;
        // ExoPlayer reports a negative duration while the length is unknown, so Math.max keeps the
        // total and the seek bar max at 0 until it is known.
        long time = player == null ? 0 : player.getCurrentPosition(), total = player == null ? 0 : Math.max(0, player.getDuration());
        seekBar.setMax((int) total);
        seekBar.setProgress((int) time);
        txt_time.setText(format(time));
        txt_total_time.setText(format(total));
        img_play.setImageResource(player != null && player.getPlayWhenReady() ? R.drawable.ic_noti_pause : R.drawable.ic_noti_play);
        lyt_loading.setVisibility(player != null && player.getPlaybackState() == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    private static String format(long ms) {
        // Minutes do not wrap at 60: for example, 3,725,000 ms gives 62 minutes and 3725 % 60 = 5
        // seconds, shown as "62:05".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    private void showVolumeDialog() {
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dailog_volume);
        SeekBar volume = dialog.findViewById(R.id.seekbar_volume);
        // The seek bar runs from 0 to the music stream's device-specific maximum and starts at its
        // current level, so progress maps one-to-one to volume steps.
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The flags value 0 changes the volume without showing the system volume UI.
                if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the ticker only while the screen is in the foreground.
        handler.post(ticker);
    }

    @Override
    protected void onPause() {
        // Removing the ticker before super.onPause stops UI updates for as long as the screen is
        // hidden.
        handler.removeCallbacks(ticker);
        super.onPause();
    }
}

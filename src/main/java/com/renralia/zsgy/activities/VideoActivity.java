/*
 * Plays a video from the "url" intent extra in a VideoView with standard media controls, while an
 * ImageView given the same URL covers the player until the MediaPlayer reports that it is
 * prepared. onCreate binds the views and then runs initData, which reads the extras, starts
 * playback and registers this activity as the OnPreparedListener. The onPrepared callback hides
 * the cover. A missing or empty URL closes the screen at once.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.utils.GlideUtils;

public class VideoActivity extends BaseTitleActivity implements MediaPlayer.OnPreparedListener {
    @BindView(R.id.video_net)
    VideoView mVideoNet;
    @BindView(R.id.video_background)
    ImageView mVideoBackground;
    private MediaController mMediaController;
    private String mVideoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks mVideoNet and mVideoBackground up in the window's decor view through
        // VideoActivity_ViewBinding, so the layout must already be in place by now; a missing id
        // throws here.
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mVideoUrl = intent.getStringExtra("url");
        changeTitle(intent.getStringExtra("title"));
        // The title is applied before this check, so it is set even when the screen closes. Both
        // null and "" finish the activity without touching the player.
        if (TextUtils.isEmpty(mVideoUrl)) {
            finish();
            return;
        }
        mMediaController = new MediaController(this);
        mVideoNet.setMediaController(mMediaController);
        mVideoNet.setVideoPath(mVideoUrl);
        // Calling start before the video is prepared is allowed: VideoView keeps the request and
        // begins playing once preparation finishes.
        mVideoNet.start();
        GlideUtils.display(mVideoUrl, mVideoBackground, this);
        mVideoNet.setOnPreparedListener(this);
    }

    private void initEvents() {
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_video;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.empty_text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Removes the cover once the video is ready, so the player shows in its place; GONE also
        // frees the cover's layout space.
        mVideoBackground.setVisibility(View.GONE);
    }
}

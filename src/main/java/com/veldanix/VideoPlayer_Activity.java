/*
 * Plays one video from the static TeamVideo.images list and shows its title and description; the
 * item is picked by the "pos" intent extra, which defaults to 0. A progress view is shown while
 * the video loads and hidden once it is prepared or fails. Nothing happens when playback ends.
 */
package com.veldanix;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.utils.Utils;

/**
 * Activity playing the video and showing its title and description
 */

public class VideoPlayer_Activity extends Activity implements
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	private VideoView mVideoView;
	private View progress;
	TextView txtHeading,txtDesc;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.video_layout);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);

		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		// Set the club name text
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		
		txtDesc=(TextView)findViewById(R.id.txtVideoDetail);
		if (TeamVideo.images == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// The same "pos" index picks the description, the title and, in loadVideo, the video path,
		// so all three come from one list item.
		txtDesc.setText(""+TeamVideo.images.get(getIntent().getIntExtra("pos", 0)).getDescription());
		txtHeading.setText(""+TeamVideo.images.get(getIntent().getIntExtra("pos", 0)).getTitle());

		progress = findViewById(R.id.linearLayout1);

		mVideoView = (VideoView) findViewById(R.id.surface_view);

		// set media controller
		MediaController m = new MediaController(VideoPlayer_Activity.this);
		mVideoView.setMediaController(m);

		mVideoView.requestFocus();
		mVideoView.setOnCompletionListener(this);
		mVideoView.setOnErrorListener(this);
		// The listeners are set before loadVideo, so the prepared and error callbacks reach this
		// activity on the first load.
		mVideoView.setOnPreparedListener(this);
		loadVideo();
	}

	private void loadVideo() {
		Log.d("Video link ",
				"" + Uri.parse(TeamVideo.images.get(getIntent().getIntExtra("pos", 0)).getImagePath()).toString());
	    // The item's image path holds the video address; it is parsed to a Uri and turned back
	    // into a string for setVideoPath.
	    mVideoView.setVideoPath(Uri.parse(TeamVideo.images.get(getIntent().getIntExtra("pos", 0)).getImagePath()).toString());

		progress.setVisibility(View.VISIBLE);
		// start is called before the player is prepared; the VideoView starts playback once
		// preparation finishes.
		mVideoView.start();
	}

	public void onPrepared(MediaPlayer mp) {
		progress.setVisibility(View.GONE);
	}

	/**
	 * Playback end is left unhandled: the activity stays open, and the controller can replay the
	 * video.
	 */
	public void onCompletion(MediaPlayer mp) {

	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		progress.setVisibility(View.GONE);
		// false: the video view tells the user that the video can't be played
		return false;
	}
}

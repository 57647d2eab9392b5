package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

public class StartedScreen extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startedscreen);
		
		// Plays the intro sound, waits five seconds, then opens the main screen
		Thread timer=new Thread()
		{
		public void run()
		{
			try{
				MediaPlayer mediaPlr=MediaPlayer.create(StartedScreen.this, R.raw.screenraw);
				// The intro player releases itself once the sound has played to its end.
				mediaPlr.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
		mediaPlr.start();
		sleep(5000);
			}catch(InterruptedException ex)
			{
				Toast.makeText(getApplicationContext(),ex.getMessage(), Toast.LENGTH_LONG).show();
				
			}finally{
				
				// Because this runs in finally, MainActivity opens even if the five-second wait is
				// interrupted.
				Intent screenHome=new Intent(StartedScreen.this,MainActivity.class);
				startActivity(screenHome);	
				}
		}
		};
timer.start();
	}
	/**
	 * Coming back to the splash screen closes it instead of showing it again.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		finish();
	}

}

/*
 * Plays one of three raw videos in a dialog: onCreate builds the dialog once and finds its
 * VideoView. Onclick picks a video by the clicked view's id, sets its URI, starts it and shows the
 * dialog.
 */
package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

public class VideoSound extends Activity {
	Dialog alert;
	VideoView video;
	ImageView Sound1;
	ImageView Sound2;
	ImageView Sound3;
	Context context=this;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videolar);

		Sound1=(ImageView) findViewById(R.id.sound1);
		Sound2=(ImageView) findViewById(R.id.sound2);
		Sound3=(ImageView) findViewById(R.id.sound3);
		
		// The dialog and its VideoView are created once here and reused by every click.
		alert=new Dialog(context);
		alert.setContentView(R.layout.layout);
		video=(VideoView) alert.findViewById(R.id.controlvideo);
	

		
	}
	public void Onclick(View v)
	{
	switch(v.getId())
	{
	case R.id.sound1:
		
		// This URI names the raw video by its numeric resource id rather than by a raw/<name>
		// path.
		video.setVideoURI(Uri.parse("android.resource://" + this.getPackageName()
				+ "/" + R.raw.finger));
		video.start();
		alert.show();
		break;
	case R.id.sound2:
		
		
		video.setVideoURI(Uri.parse("android.resource://" + this.getPackageName()
				+ "/" + R.raw.alkisla));
		video.start();
		alert.show();
		break;
	case R.id.sound3:
		
		
		
		video.setVideoURI(Uri.parse("android.resource://" + this.getPackageName()
				+ "/" + R.raw.onkucuk));
		video.start();
		alert.show();
		break;
	}
	
	
	
	
	
}
}

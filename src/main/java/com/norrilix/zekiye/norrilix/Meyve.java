/*
 * Runs the fruit screen: onCreate binds the six fruit buttons, the shared image view and the home
 * button. onClick switches on the clicked view's id, sets the fruit drawable in the image view and
 * then calls PlaySound with the same name. PlaySound replaces the player in mediaPlr on each call,
 * and onDestroy releases the last one. The home button opens MainActivity and finishes this
 * screen.
 */
package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Fruit screen: each button shows its picture in the shared image view and plays the raw sound with
 * the same name.
 */
public class Meyve extends Activity {
 ImageButton portakal;
 ImageButton muz;
 ImageButton kiraz;
 ImageButton armut;
 ImageButton cilek;
 ImageButton elma;
 ImageView   image;
 Button home;
 /**
  * Holds the player from the latest PlaySound call; onDestroy releases it.
  */
 MediaPlayer mediaPlr;
 /**
  * True once PlaySound has started a player, so there is a previous one to stop and release.
  */
 boolean W_Onay=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meyveler);
		
		portakal=(ImageButton) findViewById(R.id.btnportakal);
		muz=(ImageButton) findViewById(R.id.btnmuz);
		kiraz=(ImageButton) findViewById(R.id.btnkiraz);
		armut=(ImageButton) findViewById(R.id.btnarmut);
		cilek=(ImageButton) findViewById(R.id.btncilek);
		elma=(ImageButton) findViewById(R.id.btnelma);
		
		image=(ImageView) findViewById(R.id.imageView);
		home=(Button) findViewById(R.id.meyvebtn);

	}
	public void onClick(View v)
	{
	 // Here the picture is set before the sound starts, and no toast is shown, unlike the letter
	 // screen.
	 switch(v.getId())
	 {
	 case R.id.btnportakal:
		 image.setImageResource(R.drawable.portakal);
		 PlaySound("portakal");
		 break;
	 case R.id.btnmuz:
		 image.setImageResource(R.drawable.muz);
		 PlaySound("muz");
		 break;
	 case R.id.btnkiraz:
		 image.setImageResource(R.drawable.kiraz);
		 PlaySound("kiraz");
		 break;
	 case R.id.btnarmut:
		 image.setImageResource(R.drawable.armut);
		 PlaySound("armut");
		 break;
	 case R.id.btncilek:
		 image.setImageResource(R.drawable.cilek);
		 PlaySound("cilek");
		 break;
	 case R.id.btnelma:
		 image.setImageResource(R.drawable.elma);
						PlaySound("elma");
		 break;
	 // Opens MainActivity and calls finish(), so this screen is not left on the back stack.
	 case R.id.meyvebtn:
		 Intent home=new Intent(Meyve.this,MainActivity.class);
			startActivity(home);
			finish();
			break;
			
			
	}
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlr != null) {
			mediaPlr.release();
		}
	}

	/**
	 * This works the same way as Letters.PlaySound. The previous player is stopped and released only
	 * after one has been created.
	 */
	public void PlaySound(String fileName)
    {
        try {
            if (W_Onay) {
                mediaPlr.stop();
                mediaPlr.release();
            }

            String dataResourceDirectory = "raw";
            Uri W_URL = Uri.parse("android.resource://" + this.getPackageName() + "/" + dataResourceDirectory + "/" + fileName);
            mediaPlr = MediaPlayer.create(Meyve.this, W_URL);
            mediaPlr.start();

            // Stays false if the first call throws before this line, so the next call skips
            // stop/release.
            W_Onay = true;
        } catch(Exception ex)
        {
            Toast.makeText(getApplicationContext(),ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}

/*
 * Runs a letter screen where each letter button plays a sound from the raw resources and shows a
 * matching picture in a custom toast. onCreate binds the views and builds one reusable toast
 * around an inflated layout that holds the image and text views. onClick switches on the clicked
 * view's id, calls PlaySound, puts the matching drawable into that toast's image view and shows
 * it. PlaySound keeps the current MediaPlayer in mediaPlr and replaces it on each call, and
 * onDestroy releases it. The home button opens MainActivity and finishes this screen.
 */
package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Letters extends Activity{
	ImageButton buttonA;
	ImageButton buttonB;
	ImageButton buttonC;
	ImageButton buttonD;
	ImageButton buttonE;
	ImageButton buttonF;
	ImageButton buttonG;
	ImageButton buttonH;
	ImageButton buttonI;
	ImageButton buttonJ;
	ImageButton buttonK;
	ImageButton buttonL;
	ImageButton buttonM;
	ImageButton buttonN;
	ImageButton buttonO;
	ImageButton buttonP;
	ImageButton buttonR;
	ImageButton buttonS;
	ImageButton buttonT;
	ImageButton buttonU;
	ImageButton buttonV;
	ImageButton buttonY;
	ImageButton buttonZ;
	
	ImageView image;
	Toast toast;
	TextView text;
	
	Button home;
	
	/**
	 * The player from the latest PlaySound call; PlaySound replaces it on each call and onDestroy
	 * releases it.
	 */
	MediaPlayer mediaPlr;	
	/**
	 * Becomes true only after PlaySound has created and started a player, and it gates the
	 * stop/release of the previous one.
	 */
	boolean W_Onay = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.letters);
		
		buttonA=(ImageButton) findViewById(R.id.btna);
		buttonB=(ImageButton) findViewById(R.id.btnb);
		buttonC=(ImageButton) findViewById(R.id.btnc);
		buttonD=(ImageButton) findViewById(R.id.btnd);
		buttonE=(ImageButton) findViewById(R.id.btne);
		buttonF=(ImageButton) findViewById(R.id.btnf);
		buttonG=(ImageButton) findViewById(R.id.btng);
		buttonH=(ImageButton) findViewById(R.id.btnh);
		buttonI=(ImageButton) findViewById(R.id.btni);
		buttonJ=(ImageButton) findViewById(R.id.btnj);
		buttonK=(ImageButton) findViewById(R.id.btnk);
		// buttonL is bound to R.id.btni2; onClick pairs that id with sound "l" and drawable i2.
		buttonL=(ImageButton) findViewById(R.id.btni2);
		buttonM=(ImageButton) findViewById(R.id.btnm);
		buttonN=(ImageButton) findViewById(R.id.btnn);
		buttonO=(ImageButton) findViewById(R.id.btno);
		buttonP=(ImageButton) findViewById(R.id.btnp);
		buttonR=(ImageButton) findViewById(R.id.btnr);
		buttonS=(ImageButton) findViewById(R.id.btns);
		buttonT=(ImageButton) findViewById(R.id.btnt);
		buttonU=(ImageButton) findViewById(R.id.btnu);
		buttonV=(ImageButton) findViewById(R.id.btnv);
		buttonY=(ImageButton) findViewById(R.id.btny);
		buttonZ=(ImageButton) findViewById(R.id.btnz);
		home=(Button) findViewById(R.id.btnletterhome);

     // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
    
     //Inflate the layout into a view and configure its image view
     View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.mainLinearLayout));
     // The same image view is reused by every click, so each case must set its drawable before
     // calling toast.show().
     image = (ImageView) layout.findViewById(R.id.yazilimdersiImageView);
     
   //Configure the text view
     text = (TextView) layout.findViewById(R.id.customToastTextView);
     
   //Configure toast
     toast = new Toast(getApplicationContext());
     // Centres the toast vertically, then moves it 100 pixels down from that centre.
     toast.setGravity(Gravity.CENTER_VERTICAL, 0, 100);
     toast.setDuration(Toast.LENGTH_LONG);
     // Setting the inflated layout as the toast's view means image changes made later in onClick
     // appear on the next show().
     toast.setView(layout);
		
	}
	public void onClick(View v)
	{
		// Every letter case does the same three steps: play the raw sound, set the drawable in the
		// toast image, then show the one shared toast.
		switch(v.getId())
		{
		case R.id.btna:
			PlaySound("a");
			image.setImageResource(R.drawable.a);
 			toast.show();
 			break;
		case R.id.btnb:
			PlaySound("b");
			image.setImageResource(R.drawable.b);
			toast.show();
			break;
		case R.id.btnc:
			PlaySound("c");
			image.setImageResource(R.drawable.c);
 			toast.show();
			break;
		case R.id.btnd:
			PlaySound("d");
			image.setImageResource(R.drawable.d);
 			toast.show();
			break;
		case R.id.btne:
			PlaySound("e");
			image.setImageResource(R.drawable.e);
 			toast.show();
			break;
		case R.id.btnf:
			PlaySound("f");
			image.setImageResource(R.drawable.f);
 			toast.show();
			break;
		case R.id.btng:
			PlaySound("g");
			image.setImageResource(R.drawable.g);
 			toast.show();
			break;
		case R.id.btnh:
			PlaySound("h");
			image.setImageResource(R.drawable.h);
 			toast.show();
			break;
		case R.id.btni:
			// For the btni id the raw sound name is "ii" while the drawable is i, so sound and
			// picture names differ here.
			PlaySound("ii");
			image.setImageResource(R.drawable.i);
 			toast.show();
			break;
		case R.id.btnj:
			PlaySound("j");
			image.setImageResource(R.drawable.j);
 			toast.show();
			break;
		case R.id.btnk:
			PlaySound("k");
			image.setImageResource(R.drawable.k);
 			toast.show();
			break;
		case R.id.btni2:
			PlaySound("l");
			image.setImageResource(R.drawable.i2);
 			toast.show();
			break;
		case R.id.btnm:
			PlaySound("m");
			image.setImageResource(R.drawable.m);
 			toast.show();
			break;
		case R.id.btnn:
			PlaySound("n");
			image.setImageResource(R.drawable.n);
 			toast.show();
			break;
		case R.id.btno:
			PlaySound("o");
			image.setImageResource(R.drawable.o);
 			toast.show();
			break;
		case R.id.btnp:
			PlaySound("p");
			image.setImageResource(R.drawable.p);
 			toast.show();
			break;
		case R.id.btnr:
			PlaySound("r");
			image.setImageResource(R.drawable.r);
 			toast.show();
			break;
		case R.id.btns:
			PlaySound("s");
			image.setImageResource(R.drawable.s);
 			toast.show();
			break;
		case R.id.btnt:
			PlaySound("t");
			image.setImageResource(R.drawable.t);
 			toast.show();
			break;
		case R.id.btnu:
			PlaySound("u");
			image.setImageResource(R.drawable.u);
 			toast.show();
			break;
		case R.id.btnv:
			PlaySound("v");
			image.setImageResource(R.drawable.v);
 			toast.show();
			break;
		case R.id.btny:
			PlaySound("y");
			image.setImageResource(R.drawable.y);
 			toast.show();
			break;
		case R.id.btnz:
			PlaySound("z");
			image.setImageResource(R.drawable.z);
 			toast.show();
			break;
		// Starting MainActivity and then calling finish() removes this screen from the back stack.
		case R.id.btnletterhome:
			Intent home=new Intent(Letters.this,MainActivity.class);
			startActivity(home);
			finish();
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mediaPlr stays null until PlaySound has run once, so the check avoids releasing a player
		// that never existed.
		if (mediaPlr != null) {
			mediaPlr.release();
		}
	}
	public void PlaySound(String fileName)
    {
        try {
            // W_Onay is false until a player has been assigned, so the first call never calls
            // stop() on a null mediaPlr. The previous player is released before the next is made.
            if (W_Onay) {
                mediaPlr.stop();
                mediaPlr.release();
            }

        	String dataResourceDirectory = "raw";
    		Uri W_URL= Uri.parse( "android.resource://" + this.getPackageName() + "/" + dataResourceDirectory + "/" + fileName);    		
    		// MediaPlayer.create returns a player already prepared for the URI, so start() can be
    		// called directly after it.
    		mediaPlr=MediaPlayer.create(Letters.this, W_URL);
    		mediaPlr.start();
    		
    		// This is set only after start() returns, so a first call that throws leaves it false.
    		W_Onay = true;
        } catch(Exception ex)
        {
            // Any exception from stopping, creating or starting a player ends here, and its
            // message is shown as a long toast.
            Toast.makeText(getApplicationContext(),ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}

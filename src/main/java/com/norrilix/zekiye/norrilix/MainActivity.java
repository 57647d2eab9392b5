/*
 * Shows the main menu layout and, when a button wired to onClick is pressed, starts the screen
 * class paired with that button's view id; the class keeps no state of its own.
 */
package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu: each button opens one learning screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Routed from the layout's android:onClick. Buttons are told apart by view id.
	 */
	public void onClick(View v)
	{
		// Ids with no case fall through and start nothing, so a new menu button needs both this
		// handler in the layout and its own case here.
		switch(v.getId())
		{
		case R.id.imgbtnsayi:
			startActivity(new Intent(MainActivity.this, sayilar.class));
			break;
		case R.id.imgbtnharf:
			startActivity(new Intent(MainActivity.this, Letters.class));
			break;
		case R.id.imgbtnhayvan:
			startActivity(new Intent(MainActivity.this, hayvan.class));
			break;
		case R.id.imgbtnmeyve:
			startActivity(new Intent(MainActivity.this, Meyve.class));
			break;
		case R.id.btnvideo:
			startActivity(new Intent(MainActivity.this, VideoSound.class));
			break;
		}
	}
}

/*
 * Serves as the game's start menu. onCreate makes the window fullscreen, initialises the
 * MobileCore ad SDK for the Stickeez unit, applies the FlatUI theme, opens the "score" preferences
 * (shared with other screens through static getters), wires three buttons and shows a
 * rate-the-game dialog. The start button opens a difficulty list, and the chosen index is handed
 * to GameBoard as a string extra. A repeating CountDownTimer keeps calling showStickeezWhenReady,
 * and onDestroy cancels it.
 */
package com.minodex.crazycolours;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cengalabs.flatui.FlatUI;
import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class MainActivity extends Activity implements View.OnClickListener {
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	/**
	 * Static and assigned only in onCreate, so both stay null until a MainActivity has been
	 * created; other screens read them through the getters below.
	 */
	static SharedPreferences pre;
	static SharedPreferences.Editor editor;
	
	private Activity mActivity;
	
	/**
	 * Returns null if called before any MainActivity ran onCreate.
	 */
	public static SharedPreferences getSharedPreferences() {		
		return pre;		
	}
	
	public static SharedPreferences.Editor getSharedPreferencesEditor() {
		return editor;
	}
	
	private AdView mAdView;
	final Handler myHandler = new Handler();
	// Re-registers the Stickeez listener periodically and restarts itself when finished
	CountDownTimer stickeezTimer = new CountDownTimer(Long.MAX_VALUE,500000L) {
		    public void onTick(long millisUntilFinished) {
		        Log.d("test", "Timer tick");
		        
		        showStickeezWhenReady();
		    }
		    		    
		    public void onFinish() {
		        Log.d("test", "Timer last tick");
		        // Restarting in onFinish keeps the ticks going.
		        this.start();
		    }
		 }.start();
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		
		super.onCreate(savedInstanceState);
		
		// The platform requires requestWindowFeature before setContentView, so this must stay
		// ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		
		// The SDK is initialised here, before showStickeezWhenReady runs at the end of onCreate.
		MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.STICKEEZ);
		
		// The theme defaults are set before setContentView so the FlatButtons in the layout are
		// inflated with that theme.
		FlatUI.initDefaultValues(this);
		FlatUI.setDefaultTheme(R.array.deep);
		setContentView(R.layout.startmenu);
		
		// One editor is created from these preferences and reused through the static getter.
		pre = getSharedPreferences("score", Context.MODE_PRIVATE);
		editor = pre.edit();
		
		FlatButton start = findViewById(R.id.start_button);
		start.setOnClickListener(this);
		
		FlatButton highscore = findViewById(R.id.score_button);
		highscore.setOnClickListener(this);
		
		FlatButton more = findViewById(R.id.about_button);
		more.setOnClickListener(this);
		
		
		
		
		
		// Initialise an AlertDialog asking the user to rate the game
		AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
		alertDialog.setTitle("Rate us!");
		alertDialog.setMessage("If u love this game,would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!");
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Rate It Now", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
				   Intent intent = new Intent(Intent.ACTION_VIEW);
				   intent.setData(Uri.parse("market://details?id=com.minodex.crazycolours"));
				   startActivity(intent);
			   }
		});	
		// Has an empty handler, so the button only dismisses the dialog.
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Remind Me Later", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
			   }
		});					
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.show();
		
		showStickeezWhenReady();
	}
	
	// Shows the Stickeez ad once it is ready.
	private void showStickeezWhenReady() {					
		// Each call replaces the ready listener, and the ad is shown only when the ready unit is
		// STICKEEZ.
		MobileCore.setStickeezReadyListener(new OnReadyListener() {
				@Override public void onReady(MobileCore.AD_UNITS adUnitType) {
					if (adUnitType == MobileCore.AD_UNITS.STICKEEZ) {
						MobileCore.showStickee(mActivity);
					}
				}
			});
	}
		
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		// Stops the timer so it no longer re-registers the listener after the activity is gone.
		stickeezTimer.cancel();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.start_button:
				openStartDialog();
				break;
			case R.id.score_button:
				Intent highScore = new Intent(MainActivity.this,HighScore.class);
				MainActivity.this.startActivity(highScore);
				break;
			case R.id.about_button:
				Intent aboutIntent=new Intent(MainActivity.this,About.class);
				MainActivity.this.startActivity(aboutIntent);
				break;
			default:
				break;
		}
	}
	
	// Set start dialog
		private void openStartDialog() {
			new AlertDialog.Builder(this)
			.setTitle(R.string.start_title)
			.setIcon(getResources().getDrawable(R.drawable.difficult))
			.setItems(R.array.difficulty, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					startGame(which);
				}
			})
			.show();
		}
		
		// Start game
		private void startGame(int difficulty) {
			Intent i = new Intent(this,GameBoard.class);
			// Concatenating with "" stores the difficulty as a String (for example "1", not the
			// int 1), so the receiving side must read a string extra.
			i.putExtra("difficulty", ""+difficulty);
			startActivity(i);
		}
}

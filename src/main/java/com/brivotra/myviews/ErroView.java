/*
 * Error panel inflated from erro_view, exposing its text and reload button so callers set the
 * message and click handling. showGif picks an image by type and starts an endless fade; pauGif
 * stops it.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.zaoyang.R;

/**
 * 错误页：图片、提示文字、重新加载按钮
 */
public class ErroView extends LinearLayout {
	/**
	 * Type codes for showGif; any value other than NO_DATA or NO_NET, SERVER_ERRO included, shows
	 * the server image.
	 */
	public static final int NO_NET = 1;
	public static final int SERVER_ERRO = 2;
	public static final int NO_DATA = 4;
	private ImageView myImg;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View.inflate(context, R.layout.erro_view, this);
		myImg = findViewById(R.id.erro_img);
		text1 = findViewById(R.id.text1);
		myBtn = findViewById(R.id.erro_btn);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}

	public void showGif(int type) {
		myImg.setImageResource(type == NO_DATA ? R.drawable.erro_nodata
				: type == NO_NET ? R.drawable.erro_net : R.drawable.erro_server);
		// Alpha goes from 1 to 0.4 over 800 ms and reverses each time, so the image pulses with a
		// 1.6 s full cycle until pauGif clears it.
		AlphaAnimation blink = new AlphaAnimation(1f, 0.4f);
		blink.setDuration(800);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		myImg.startAnimation(blink);
	}

	public void pauGif() {
		// Only stops the fade; the image and the view's visibility stay as they are.
		myImg.clearAnimation();
	}
}

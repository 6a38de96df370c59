/*
 * A recording dialog that spins an icon until the user ends or cancels. The constructor shows the
 * dialog, which runs onCreate to find the views and set up an endless rotation on runView. Both
 * buttons dismiss, stop the rotation and then call the no-argument yes_click or no_click on the
 * callback if one is set. Any exception from the callback is caught and printed.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.zaoyang.R;

/**
 * 录音Dialog
 */
public class LuyinDialog extends Dialog {
	private Context context;
	private CallBackForDialog myCallBack;
	private TextView sayEnd,sayCancle;
	private ImageView runView;
	private RotateAnimation animation;
	
	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		// show() runs onCreate, so the views exist once the constructor returns; the callback can
		// be set afterwards.
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd=v.findViewById(R.id.sayEnd);
		sayCancle=v.findViewById(R.id.sayCancle);
		runView=v.findViewById(R.id.runView);
		
		// Turns from 0 to 360 degrees about the view's center, given as 0.5 of its own width and
		// height.
		animation=new RotateAnimation(0.0f,360.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setFillAfter(true);
		// At 1000 ms per turn with a linear rate and infinite repeats, the icon turns once per
		// second at an even speed.
		animation.setDuration(1000);
		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				// Restarts the same rotation whenever it reports an end.
				runView.startAnimation(animation);
			}
		});
		runView.setAnimation(animation);
		
		
		sayEnd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				 dismiss();
				 // The rotation is cleared after dismiss, so the icon stops before the callback
				 // runs.
				 runView.clearAnimation();
				 try {
					if (myCallBack!=null) {
						 myCallBack.yes_click();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		 
		sayCancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack!=null) {
						 myCallBack.no_click();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}

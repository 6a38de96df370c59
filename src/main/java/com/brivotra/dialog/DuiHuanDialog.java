/*
 * A dialog that collects a phone number and an address, keeps them for next time and hands them to
 * a callback. Its constructor reads the screen width, opens the "zaoyang" preferences and then
 * shows itself. Showing runs onCreate, which fills the fields with the last saved values. On
 * submit the number must be non-empty and pass Util.checkPhoneNumStrict before anything is saved.
 * Both values are then committed to preferences and passed to the callback. The callback is set
 * after construction, so it must be in place before the user taps submit.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.zaoyang.R;

public class DuiHuanDialog extends Dialog {

	public Context context;
	public int windowWidth = 0;
	private TextView dh_submit;
	private LinearLayout dh_close;
	private EditText dh_telnum,dh_adress;
	private CallBackForDialog myCallBack;
	private Toast_Dialog_My toMy;
	private String telNum,adress;
	public SharedPreferences shared;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		toMy = new Toast_Dialog_My(context);
		shared = context.getSharedPreferences("zaoyang", Context.MODE_PRIVATE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// show() has to come last, because it runs onCreate, which reads windowWidth and shared;
		// calling it earlier would use width 0 and a null preferences object.
		windowWidth = dm.widthPixels;
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.duihuan_dialog,
				null);
		// The content is as wide as the screen in pixels, and its height wraps its content.
		setContentView(v, new ViewGroup.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		dh_submit = v.findViewById(R.id.dh_submit);
		dh_close = v.findViewById(R.id.dh_close);
		dh_telnum=v.findViewById(R.id.dh_telnum);
		dh_adress=v.findViewById(R.id.dh_adress);
		
		// The saved number is pre-filled, and setSelection puts the cursor after its last
		// character; an empty saved value leaves the field blank.
		telNum=shared.getString("zaoyang_spdhtelnum", "");
		if(!StringUtils.isEmpty(telNum)){
			dh_telnum.setText(telNum);
			try {
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		adress=shared.getString("zaoyang_spdhadress", "");
		if(!StringUtils.isEmpty(adress)){
			dh_adress.setText(adress);
		}
		
				
		dh_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				telNum=dh_telnum.getText().toString();
				// An empty number is checked first, then the strict format check; either failure
				// shows a toast and leaves the dialog open with nothing saved.
				if(StringUtils.isEmpty(telNum)){
					toMy.toshow("手机号不能为空");
				}else if(!Util.checkPhoneNumStrict(telNum)){
					toMy.toshow("请输入正确的手机号");
				}else{
					// The address is not validated, so an empty address is saved and passed on as
					// it is.
					adress=dh_adress.getText().toString();
					dismiss();
					SharedPreferences.Editor edit = shared.edit();
					edit.putString("zaoyang_spdhtelnum",telNum);
					edit.putString("zaoyang_spdhadress",adress);
					// commit() writes at once, so the new values are stored before the callback
					// runs.
					edit.commit();
					try {
						if (myCallBack != null) {
							// The callback runs after dismiss; any exception it throws is caught
							// and printed.
							myCallBack.yes_click(telNum,adress);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		dh_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Closing dismisses without saving or calling the callback.
				dismiss();
			}
		});
	}

}

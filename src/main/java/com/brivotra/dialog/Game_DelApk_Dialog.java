/*
 * A confirm dialog with yes and no buttons and a toggle row whose state is sent with the yes
 * answer. The constructor resets the toggle to false and shows the dialog. Showing runs onCreate,
 * which finds the views and wires the handlers. The text setters and getMsg_select use those
 * views, so they only work once construction has finished. Tapping the row flips the flag and
 * swaps the icon. Yes reports "1" or "0" and no reports an empty string, and both dismiss before
 * calling back.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.zaoyang.R;

/**
 * 提示信息Dialog
 */
public class Game_DelApk_Dialog extends Dialog {
	public Context context;
	private TextView ye_btn, no_btn, msg_img, msg_title;
	private TextView msg_neirong;
	private LinearLayout msg_select;
	private CallBackDialog callBackDialog;
	/**
	 * The initializer's true is overwritten with false in the constructor before show(), so every
	 * dialog starts with the flag off.
	 */
	private boolean selectFlag = true;

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		selectFlag = false;
		show();
	}

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	public void setTwo_btn(String yesText, String noText) {
		ye_btn.setText(yesText);
		no_btn.setText(noText);
	}

	public void setMyTitile(String myTitile) {
		msg_title.setText(myTitile);
	}

	public void setMyContent(String myContent) {
		// When StringUtils.isEmpty reports true, the content is set to an empty string instead of
		// the given value.
		if (StringUtils.isEmpty(myContent)) {
			msg_neirong.setText("");
		} else {
			msg_neirong.setText(myContent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		msg_img = v.findViewById(R.id.msg_img);
		msg_title = v.findViewById(R.id.msg_title);
		msg_select = v.findViewById(R.id.msg_select);
		msg_neirong = v.findViewById(R.id.msg_neirong);
		msg_select.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tap flips the flag, so two taps return to the start; the icon changes only
				// here, so until the first tap it shows whatever the layout sets.
				if (selectFlag) {
					selectFlag = false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag = true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});
		ye_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				if (callBackDialog != null) {
					// The flag reaches the callback as a string: "1" when on, "0" when off.
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
				}
			}
		});

		no_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				if (callBackDialog != null) {
					// The no answer always carries an empty string.
					callBackDialog.no_btn("");
				}
			}
		});
	}

	/**
	 * Returns the toggle row so callers can adjust it; the flag itself still changes only through
	 * the row's click handler.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}

}

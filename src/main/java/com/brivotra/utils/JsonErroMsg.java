/*
 * Turns a finished Bbs_Type_Abst into a true or false result, and on failure makes the ErroView
 * visible with the matching image and message.
 */
package com.brivotra.utils;

import android.app.Activity;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.mocuz.zaoyang.R;

public class JsonErroMsg {
	private Activity activity;
	private ErroView erroView;

	public JsonErroMsg(Activity activity, ErroView erroView) {
		this.activity = activity;
		this.erroView = erroView;
	}

	/** 返回正常时为true；否则在ErroView上显示错误 */
	public boolean checkJson_new(Bbs_Type_Abst abst) {
		// Success leaves the ErroView's visibility untouched, so hiding it is up to the caller.
		if (!abst.netError && abst.errCode == 0) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		// A failed connection also leaves errCode at -1, so netError is tested first to show the
		// network message rather than a server error.
		if (abst.netError) {
			erroView.showGif(ErroView.NO_NET);
			erroView.getText1().setText(R.string.error_msg_1);
		} else {
			erroView.showGif(ErroView.SERVER_ERRO);
			// The server's message is used when present, else the generic error_msg_2; a parse
			// failure leaves errMsg null and lands here.
			erroView.getText1().setText(StringUtils.isEmpty(abst.errMsg)
					? activity.getString(R.string.error_msg_2) : abst.errMsg);
		}
		return false;
	}
}

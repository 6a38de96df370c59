/*
 * Keeps one shared ProgressDialog and rebuilds it only when asked for a different Context. Callers
 * therefore reach the same dialog both to show it and later to dismiss it.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中Dialog：同一个Context得到同一个Dialog
 */
public class DialogUtil {
	private static final DialogUtil instance = new DialogUtil();
	private Context context;
	private Dialog dialog;

	public static DialogUtil getInstance() {
		return instance;
	}

	public Dialog getDialog(Context context) {
		// Contexts are compared by identity, and a new context replaces the old dialog without
		// dismissing it.
		if (dialog == null || this.context != context) {
			this.context = context;
			ProgressDialog progress = new ProgressDialog(context);
			progress.setMessage("加载中…");
			dialog = progress;
		}
		return dialog;
	}

	/**
	 * Acts only on the most recent dialog; it does nothing if none was made or it is not showing.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}

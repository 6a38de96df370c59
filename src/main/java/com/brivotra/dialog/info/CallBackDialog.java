/*
 * Callback for a dialog's yes and no buttons, each handed a message string.
 */
package com.brivotra.dialog.info;

public interface CallBackDialog {
	void yes_btn(String msg);

	void no_btn(String msg);
}

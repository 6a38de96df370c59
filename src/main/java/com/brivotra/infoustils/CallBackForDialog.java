/*
 * Callbacks for a dialog: plain yes and no, plus a yes carrying a phone number and an address.
 */
package com.brivotra.infoustils;

public interface CallBackForDialog {
	void yes_click();

	void no_click();

	void yes_click(String telNum, String adress);
}

/*
 * Checks that a string is 1, a digit from 3 to 9, then nine more digits; null fails.
 */
package com.Tools.UtilTool;

public class Util {

	/** 大陆手机号：1开头，第二位3-9，共11位数字 */
	public static boolean checkPhoneNumStrict(String phone) {
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}
}

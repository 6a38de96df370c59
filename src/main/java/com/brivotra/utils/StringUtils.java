/*
 * Null-or-empty checks for strings and lists; a whitespace-only string counts as non-empty.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 列表为null或为空 */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}

/*
 * Sends a Bbs_Type_Abst's form parameters as a UTF-8 POST to its URL and hands the UTF-8 response
 * body to its parseJson. Connecting and reading each wait up to ten seconds, so the call blocks
 * its thread.
 */
package com.brivotra.myhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.brivotra.info.Bbs_Type_Abst;

public class HttpConnect {

	/** POST请求，结果写回abst；连接失败记在abst.netError上 */
	public static void postStringRequest(Bbs_Type_Abst abst) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(abst.getUrl()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(abst.getParams().getBytes("UTF-8"));
			}
			// getInputStream throws IOException on an HTTP error status such as 404 or 500, so
			// those also end in netError.
			try (InputStream in = conn.getInputStream()) {
				abst.parseJson(new String(in.readAllBytes(), "UTF-8"));
			}
		} catch (IOException e) {
			// parseJson is never reached here, so errCode keeps its earlier value, which is -1 for
			// a fresh request.
			abst.netError = true;
		}
	}
}

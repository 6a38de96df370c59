/*
 * Request and result for one forum board list. getUrl and getParams give the POST target and form
 * body for the mode, and parseJson fills errCode, errMsg and dataList from the answer. netError is
 * set by the HTTP caller, and errCode stays -1 until a parse succeeds.
 */
package com.brivotra.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivotra.app.URLApiInfo;

/**
 * 论坛版块请求：按模式取版块列表
 */
public class Bbs_Type_Abst {
	public int mode;
	public boolean netError = false;
	public int errCode = -1;
	public String errMsg;
	public List<JSONObject> dataList = new ArrayList<JSONObject>();

	public Bbs_Type_Abst(int mode) {
		this.mode = mode;
	}

	public String getUrl() {
		return URLApiInfo.ServerAddress + "/index.php?mod=bbs_type";
	}

	public String getParams() {
		return "mode=" + mode;
	}

	public void parseJson(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			errCode = obj.getInt("errcode");
			errMsg = obj.optString("errmsg");
			JSONArray data = obj.optJSONArray("data");
			// A missing data array leaves dataList empty; entries are appended, so a second parse
			// adds to the earlier results.
			for (int i = 0; data != null && i < data.length(); i++) {
				dataList.add(data.getJSONObject(i));
			}
		} catch (JSONException e) {
			// Any malformed answer, including a missing errcode or text that is not JSON, counts
			// as failed; errMsg keeps whatever was read before the failure.
			errCode = -1;
		}
	}
}

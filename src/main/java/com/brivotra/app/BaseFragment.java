/*
 * Base for fragments that keep the host activity from onAttach, plus an ErroView, a lock object
 * with a running flag, a list of board requests and a main-thread Handler for subclasses to share.
 * initAll runs the three abstract steps in a fixed order: initData, initEvent, then queryData.
 */
package com.brivotra.app;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;

public abstract class BaseFragment extends Fragment {

	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning = false;
	protected List<Bbs_Type_Abst> myAbstList = new ArrayList<Bbs_Type_Abst>();
	/**
	 * Bound to the main looper, so Runnables posted here run on the UI thread whichever thread
	 * posts them.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	/**
	 * Setup runs before the query, so queryData can rely on whatever initData and initEvent
	 * prepared.
	 */
	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}

/*
 * Runs one server request on a worker thread and, when it comes back, shows the error view if the
 * response calls for it. The request is a Bbs_Type_Abst built with 17. queryData shows the loading
 * dialog and hides the error view. It then builds the request, sends it with HttpConnect and posts
 * the result handling to mHandler. There, the busy flag is cleared and the dialog dismissed.
 * JsonErroMsg checks the response, and the no-data gif with a message is shown when the result's
 * dataList passes StringUtils.isList. The inherited lock and bRunning stop a second call from
 * starting while one is still running.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.zaoyang.R;

public class ModeFragment extends BaseFragment {

	private View myView;
	private Bbs_Type_Abst myAbst;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.activity_photo, container, false);
		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();
		return myView;
	}

	@Override
	public void initData() {
		// initEvent dereferences myErroView, so this lookup has to run before it.
		myErroView = myView.findViewById(R.id.myErroView);
	}

	@Override
	public void initEvent() {
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The retry button calls queryData again; taps that arrive while a request is
				// running return at once because of the busy flag.
				queryData();
			}
		});
		
	}

	public void queryData() {
		// The check and set happen together under lock, so only one caller gets past. The flag is
		// cleared in the posted handler after the response, or in the outer catch if starting the
		// thread throws.
		synchronized (lock) {
			if (bRunning) {
				return;
			}
			bRunning = true;
		}
		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					// 模式换为17
					myAbst = new Bbs_Type_Abst(17);
					// The request is added to myAbstList before the blocking post and removed in
					// the handler when StringUtils.isList reports false for the list.
					myAbstList.add(myAbst);

					HttpConnect.postStringRequest(myAbst);
					// The response is handled through mHandler.post rather than on this worker
					// thread.
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							try {
								synchronized (lock) {
									// The flag is cleared first, so an exception later in this
									// block cannot leave queryData refusing every later call.
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();
								if (!StringUtils.isList(myAbstList)) {
									myAbstList.remove(myAbst);
								}
								JsonErroMsg myJsonErro = new JsonErroMsg(
										myActivity, myErroView);
								if (myJsonErro.checkJson_new(myAbst)) {
									// 显示Gif
									if (StringUtils.isList(myAbst.dataList)) {
										myErroView.setVisibility(View.VISIBLE);
										myErroView
												.showGif(ErroView.NO_DATA);
										myErroView
												.getText1()
												.setText(
														StringUtils
																.isEmpty(myAbst.errMsg) ? myActivity
																.getResources()
																.getString(
																		R.string.error_msg_5)
																: myAbst.errMsg);
										return;
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			});
			thread.start();
		} catch (Exception ex) {
			ex.printStackTrace();
			synchronized (lock) {
				bRunning = false;
			}
		}
	}

}

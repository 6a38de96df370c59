/*
 * Robolectric tests of the launcher page's loading and error states against a local HTTP server
 * started per test. pointAtStub reserves a free port and routes the app's HTTP through it as a
 * proxy. startStub launches the server process on that port with a data file. open and then
 * waitLoaded start MainActivity and pump the main looper until the loading dialog is gone, after
 * which tests read the ErroView message.
 */
package com.brivotra.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.zaoyang.R;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private int port;
	private Process stub;

	/** Starts the launcher activity and waits until its page has loaded. */
	static Activity open() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitLoaded(activity);
		return activity;
	}

	/**
	 * Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each round so
	 * main-thread callbacks run. getDialog returns the cached dialog for the same activity, or
	 * else a new one that was never shown, which ends the loop at once.
	 */
	static void waitLoaded(Activity activity) throws InterruptedException {
		Dialog loading = DialogUtil.getInstance().getDialog(activity);
		for (int i = 0; i < 200 && loading.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
	}

	@Before
	public void pointAtStub() throws Exception {
		// Port 0 lets the system pick a free port; the socket is closed again so the server
		// process can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// HttpURLConnection sends plain HTTP requests to this proxy with the full URL, so each
		// request reaches the local server whatever host the URL names, and the query still
		// carries mod=bbs_type.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	@After
	public void stopStub() throws Exception {
		if (stub != null) {
			stub.destroy();
			stub.waitFor();
		}
	}

	private void startStub(String data) throws Exception {
		stub = new ProcessBuilder("java", "stubs/ForumStub.java", "" + port, data).redirectErrorStream(true).start();
		// Blocks until the process prints its first line, which the server writes only after it
		// starts listening.
		new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
	}

	private static String shown(ErroView view) {
		assertEquals(View.VISIBLE, view.getVisibility());
		return view.getText1().getText().toString();
	}

	@Test
	public void noBoardsForMode17ShowsNoData() throws Exception {
		// An empty data file yields errcode 0 with an empty data array.
		startStub(tmp.newFile().getPath());
		Activity activity = open();
		assertEquals(activity.getString(R.string.error_msg_5), shown(activity.findViewById(R.id.myErroView)));
	}

	@Test
	public void stubErrorShowsItsMessage() throws Exception {
		// Reading a missing file fails, so the server answers errcode 1 with the message asserted
		// below.
		startStub(tmp.getRoot() + "/missing.txt");
		assertEquals("数据文件无法读取", shown(open().findViewById(R.id.myErroView)));
	}

	@Test
	public void noConnectionThenRetryLoads() throws Exception {
		// No server runs yet, so connecting to the proxy port fails and the page shows
		// error_msg_1.
		Activity activity = open();
		ErroView view = activity.findViewById(R.id.myErroView);
		assertEquals(activity.getString(R.string.error_msg_1), shown(view));
		startStub("stubs/boards.txt");
		// The reload button queries again, this time reaching the now running server.
		view.getMyBtn().performClick();
		waitLoaded(activity);
		assertEquals(View.GONE, view.getVisibility());
	}

	@Test
	public void answerThatIsNotJsonIsAServerError() throws Exception {
		Activity activity = open();
		ErroView view = activity.findViewById(R.id.myErroView);
		Bbs_Type_Abst abst = new Bbs_Type_Abst(17);
		// Not JSON, so parseJson sets errCode to -1 and errMsg stays null; with netError false,
		// checkJson_new takes the server branch and falls back to error_msg_2, replacing the
		// no-network text that open left.
		abst.parseJson("<html>502</html>");
		assertFalse(new JsonErroMsg(activity, view).checkJson_new(abst));
		assertEquals(activity.getString(R.string.error_msg_2), shown(view));
	}
}

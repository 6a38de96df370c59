/*
 * Robolectric tests of three dialogs and of the strict phone check, each run on a fresh
 * MainActivity. A Recorder implements both callback interfaces and appends one string per call to
 * got, so tests can assert the exact order and content of callbacks. Alongside this they check
 * dismissal, drawables, toasts and saved preferences.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.EditText;

import com.Tools.UtilTool.Util;
import com.brivotra.app.MainActivity;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.zaoyang.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private static final int THEME = android.R.style.Theme_DeviceDefault_Dialog;
	/**
	 * JUnit builds a new instance for each test, so activity and got start fresh every time.
	 */
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final List<String> got = new ArrayList<String>();

	private class Recorder implements CallBackDialog, CallBackForDialog {
		public void yes_btn(String msg) {
			got.add("yes" + msg);
		}

		public void no_btn(String msg) {
			got.add("no" + msg);
		}

		public void yes_click() {
			got.add("end");
		}

		public void no_click() {
			got.add("cancel");
		}

		public void yes_click(String telNum, String adress) {
			got.add(telNum + " " + adress);
		}
	}

	/**
	 * Clicks the mark the given number of times, then the given button, and requires that button
	 * to close the dialog.
	 */
	private Game_DelApk_Dialog prompt(int marks, int button) {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, THEME);
		dialog.setCallBackDialog(new Recorder());
		for (int i = 0; i < marks; i++) {
			dialog.getMsg_select().performClick();
		}
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		return dialog;
	}

	private int mark(Game_DelApk_Dialog dialog) {
		// Reads the resource id the mark's background was created from, through Robolectric's
		// drawable shadow.
		return shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId();
	}

	@Test
	public void promptMarkGivesOneOrZero() {
		// One click marks and yes reports 1; a second click unmarks and yes reports 0. No reports
		// an empty message, so it is recorded as just no.
		assertEquals(R.drawable.game_select, mark(prompt(1, R.id.ye_btn)));
		assertEquals(R.drawable.game_select_no, mark(prompt(2, R.id.ye_btn)));
		prompt(0, R.id.no_btn);
		assertEquals(Arrays.asList("yes1", "yes0", "no"), got);
	}

	@Test
	public void recordingEndsOrCancels() {
		for (int button : new int[] { R.id.sayEnd, R.id.sayCancle }) {
			LuyinDialog dialog = new LuyinDialog(activity, THEME);
			dialog.setCallBackForDialog(new Recorder());
			// The runView animation runs from construction, and either button clears it.
			assertNotNull(dialog.findViewById(R.id.runView).getAnimation());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
			assertNull(dialog.findViewById(R.id.runView).getAnimation());
		}
		assertEquals(Arrays.asList("end", "cancel"), got);
	}

	@Test
	public void exchangeChecksPhoneSavesAndRefills() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, THEME);
		dialog.setCallBackForDialog(new Recorder());
		EditText tel = dialog.findViewById(R.id.dh_telnum);
		dialog.findViewById(R.id.dh_submit).performClick();
		// Submitting with an empty number only toasts.
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		// The second digit 2 lies outside 3 to 9, so the strict check fails and the dialog stays
		// open.
		tel.setText("12812345678");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		tel.setText("13812345678");
		((EditText) dialog.findViewById(R.id.dh_adress)).setText("枣阳市人民路1号");
		dialog.findViewById(R.id.dh_submit).performClick();
		// A valid number closes the dialog, passes number and address to the callback, and stores
		// the number under zaoyang_spdhtelnum in the zaoyang preferences opened with mode 0,
		// private.
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList("13812345678 枣阳市人民路1号"), got);
		assertEquals("13812345678", activity.getSharedPreferences("zaoyang", 0).getString("zaoyang_spdhtelnum", ""));

		// A new dialog refills both fields from the saved data, with the cursor after the eleventh
		// digit.
		DuiHuanDialog again = new DuiHuanDialog(activity, THEME);
		tel = again.findViewById(R.id.dh_telnum);
		assertEquals("13812345678", tel.getText().toString());
		assertEquals(11, tel.getSelectionStart());
		assertEquals("枣阳市人民路1号", ((EditText) again.findViewById(R.id.dh_adress)).getText().toString());
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void strictPhoneNumbers() {
		assertTrue(Util.checkPhoneNumStrict("13812345678"));
		assertTrue(Util.checkPhoneNumStrict("19912345678"));
		// Rejected in turn: null, empty, second digit 2, first digit 2, ten digits, twelve digits,
		// and a trailing letter. matches requires the whole string to fit the pattern.
		for (String bad : new String[] { null, "", "12812345678", "23812345678", "1381234567", "138123456789", "1381234567a" }) {
			assertFalse(bad, Util.checkPhoneNumStrict(bad));
		}
	}
}

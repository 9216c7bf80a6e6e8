/*
 * Robolectric tests for MainActivity and the two instruction screens. They cover the tips pager
 * and its dot indicator, the asset copy at creation, the copy-only launch, the emulator download
 * dialog, and the links and buttons that start other screens. They also check the analytics and ad
 * calls, read back from the log lines those classes write. Shadows report which drawable resource
 * each ImageView was built from and which activity was started next, and each check pops the
 * started intents in order.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import com.dalrolio.gamemaster.roms.contants.Constants;
import com.zaldano.csdr.aaqks.ddragon3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Ordered by page index, because assertChosenDot treats position i as page i.
	 */
	private static final int[] DOTS = {R.id.dots_one, R.id.dots_two, R.id.dots_three, R.id.dots_four};

	/**
	 * getCreatedFromResId gives the resource id the drawable was loaded from, so images can be
	 * compared with R.drawable ids.
	 */
	private static int imageRes(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Every dot except the chosen one must show the plain dot drawable, and the chosen one must
	 * show dot_chose.
	 */
	private static void assertChosenDot(Activity activity, int chosen) {
		for (int i = 0; i < DOTS.length; i++) {
			ImageView dot = (ImageView) activity.findViewById(DOTS[i]);
			assertEquals("dot " + i, i == chosen ? R.drawable.dot_chose : R.drawable.dot, imageRes(dot));
		}
	}

	private static void assertOpened(Activity activity, String url) {
		// getNextStartedActivity removes the intent it returns and gives null when none is left,
		// so this call would then fail with a NullPointerException.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(url), intent.getData());
	}

	@Test
	public void tipsPagerShowsFourPagesAndMovesTheChosenDot() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewguide);
		assertEquals(4, pager.getAdapter().getCount());
		// The pager's first child is expected to be a PagerItemView showing pic1.
		assertEquals(R.drawable.pic1, imageRes(((PagerItemView) pager.getChildAt(0)).image));
		assertChosenDot(activity, 0);

		pager.setCurrentItem(2);
		assertChosenDot(activity, 2);
		pager.setCurrentItem(3);
		assertChosenDot(activity, 3);

		// Positions 4 and -1 lie outside pages 0 to 3, and the test expects onPageSelected to
		// ignore them and leave dot 3 chosen.
		activity.onPageSelected(3);
		activity.onPageSelected(4);
		activity.onPageSelected(-1);
		assertChosenDot(activity, 3);
	}

	@Test
	public void createCopiesTheGameDataToTheRomFolder() throws Exception {
		// create() runs only onCreate, so the copy has to happen there rather than in onStart or
		// onResume.
		Robolectric.buildActivity(MainActivity.class).create();
		// The path is spelled out rather than taken from Constants, so the test also pins that
		// value.
		File dir = new File(Environment.getExternalStorageDirectory(), "elex/ROMs/MAME4all/roms");
		assertCopied(Constants.ASSETS_ROM_ZIP, new File(dir, "ddragon3.zip"));
		assertCopied(Constants.ASSETS_ROM_NEOGEO_ZIP, new File(dir, "neogeo.zip"));
	}

	private static void assertCopied(String asset, File file) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			// Assumes available() reports the whole asset; the read-count check fails if fewer
			// bytes arrive.
			byte[] expected = new byte[in.available()];
			assertEquals(expected.length, in.read(expected));
			assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
		}
	}

	@Test
	public void copyOnlyLaunchFinishesWithoutTheEmulatorCheck() {
		// The extra from=game_master marks a copy-only launch, which should copy, finish, and skip
		// the emulator check.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("from", "game_master");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				"elex/ROMs/MAME4all/roms/ddragon3.zip").exists());
	}

	@Test
	public void missingEmulatorDialogOffersTheDownload() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialog_dl_mame_title), shadowOf(dialog).getTitle());
		// The click's follow-up work runs on the main looper, so idle() is needed before isShowing
		// reflects the dismissal.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertOpened(activity, Constants.MAME4ALL_DL_URI);

		// Resuming again is expected to bring up the dialog once more, since the emulator is still
		// absent.
		activity.onResume();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// assertOpened already popped the earlier intent, so null here means the negative button
		// started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void installedEmulatorShowsNoDialog() {
		PackageInfo info = new PackageInfo();
		info.packageName = Constants.MAME4ALL_PKG_NAME;
		// With the package registered, getPackageInfo succeeds and checkMame4all shows no dialog.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void instructionLinksOpenTheirScreens() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.simulatorTxt).performClick();
		assertEquals(InstructionActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.romTxt).performClick();
		assertEquals(RomInstructionActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void instructionButtonsCloseAndOpenTheDownload() {
		// Both screens share the button id btn and are expected to behave the same.
		for (Class<? extends Activity> screen : java.util.Arrays.asList(InstructionActivity.class,
				RomInstructionActivity.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.findViewById(R.id.btn).performClick();
			// Only the outcome is checked here: the screen finishes and the download opens, in
			// either order.
			assertTrue(activity.isFinishing());
			assertOpened(activity, Constants.GAMEMASTER_DL_URI);
		}
	}

	@Test
	public void downloadButtonOpensTheDownload() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.dl_gt_btn).performClick();
		assertOpened(activity, Constants.GAMEMASTER_DL_URI);
	}

	@Test
	public void launcherReportsToAnalyticsAndSetsUpAds() {
		// pause() drives onPause so that its log line is written.
		Robolectric.buildActivity(MainActivity.class).setup().pause();
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only INFO entries are kept, which is the level the analytics and ad classes log at.
			if (item.type == Log.INFO) {
				log.append(item.tag).append(": ").append(item.msg).append('\n');
			}
		}
		String name = MainActivity.class.getName();
		// The whole collected log is the failure message, so a miss shows what was actually
		// logged.
		assertTrue(log.toString(), log.indexOf("MobclickAgent: onEvent GAMEMASTER_GAME_JIEJI from " + name) >= 0);
		assertTrue(log.indexOf("MobclickAgent: onError from " + name) >= 0);
		assertTrue(log.indexOf("MobclickAgent: onResume " + name) >= 0);
		assertTrue(log.indexOf("MobclickAgent: onPause " + name) >= 0);
		// The channel text must match what MainActivity puts into the settings it passes to init.
		assertTrue(log.indexOf("InitClass: init for " + name + ", channel gamemaster_jiejiyouxi") >= 0);
	}

	@Test
	public void adSdkScreenStartsOnItsLayout() {
		// This is the ad SDK's own MainActivity, not the app's; the test checks only that its
		// layout contains viewguide.
		Activity activity = Robolectric.buildActivity(mdd.sdk.MainActivity.class).setup().get();
		assertNotNull(activity.findViewById(R.id.viewguide));
	}
}

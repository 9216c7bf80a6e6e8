/*
 * Helpers tied to one Context. They copy two bundled zip assets into a ROM folder on external
 * storage, and they check whether the emulator package is installed. When it is not, they show a
 * dialog whose positive button opens the download link through openUrl. Every method uses the
 * Context given to the constructor, so it has to be one that can start activities and show
 * dialogs.
 */
package com.dalrolio.gamemaster.roms.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.zaldano.csdr.aaqks.ddragon3.R;
import com.dalrolio.gamemaster.roms.contants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Util {
	private static final String TAG = "Util";
	private Context mContext;

	public Util(Context context) {
		mContext = context;
	}

	/**
	 * Hands the URL to whatever app handles ACTION_VIEW. startActivity throws
	 * ActivityNotFoundException when no app does, and nothing here catches it.
	 */
	public void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		mContext.startActivity(intent);
	}

	/**
	 * Copies the game data from the assets to the emulator's ROM folder on external storage,
	 * replacing what is there. A failed copy is logged.
	 */
	public void copyAssetsfileToSDcard() {
		File dir = new File(Environment.getExternalStorageDirectory(), Constants.SDCARD_ROM_DIR);
		// The result of mkdirs is ignored. If the folder cannot be made, each copy fails with an
		// IOException that copyAsset logs.
		dir.mkdirs();
		copyAsset(Constants.ASSETS_ROM_ZIP, new File(dir, Constants.SDCARD_ROM_ZIP_NAME));
		// This copy runs even when the first one failed, because copyAsset never rethrows.
		copyAsset(Constants.ASSETS_ROM_NEOGEO_ZIP, new File(dir, Constants.SDCARD_ROM_ZIP_NEOGEO));
	}

	/**
	 * Streams the asset into the target in 8 KB chunks, truncating any existing file.
	 * Try-with-resources closes both streams even on failure, but an error partway through leaves
	 * a partial file.
	 */
	private void copyAsset(String asset, File target) {
		try (InputStream in = mContext.getAssets().open(asset);
				OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			int count;
			// read returns -1 only at end of stream and may fill less than the buffer, so only
			// count bytes are written.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			Log.e(TAG, "copy of " + asset + " to " + target + " failed", e);
		}
	}

	/**
	 * When the emulator is not installed, asks whether to download it.
	 */
	public void checkMame4all() {
		try {
			// The returned info is unused; the call serves only as an existence test, because it
			// throws NameNotFoundException when the package is absent.
			mContext.getPackageManager().getPackageInfo(Constants.MAME4ALL_PKG_NAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			new AlertDialog.Builder(mContext, R.style.MyDialogStyle)
					.setTitle(R.string.dialog_dl_mame_title)
					.setMessage(R.string.dialog_dl_mame_content)
					.setPositiveButton(R.string.dialog_dl_mame_yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							openUrl(Constants.MAME4ALL_DL_URI);
						}
					})
					.setNegativeButton(R.string.dialog_dl_mame_no, null)
					.show();
		}
	}
}

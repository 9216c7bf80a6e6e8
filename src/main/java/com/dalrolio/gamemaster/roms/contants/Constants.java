/*
 * Holds the fixed package names, download addresses, asset paths and storage locations that the
 * activities and Util read. The storage directory and file names say where the copied ROM zips are
 * expected.
 */
package com.dalrolio.gamemaster.roms.contants;

public class Constants {
	public static final String MAME4ALL_PKG_NAME = "com.dalrolio.seleuco.mame4all";
	public static final String GAMEMASTER_PKG_NAME = "com.dalrolio.gamemaster";
	public static final String GAMEMASTER_DL_URI = "http://download.example/GameMaster.apk";
	public static final String MAME4ALL_DL_URI = "http://download.example/GameMaster.apk";

	//当前使用的ROM 信息
	public static final String SDCARD_ROM_ZIP_NAME = "ddragon3.zip";

	public static final String ASSETS_ROM_ZIP = "data/ddragon3.zip";

	public static final String ASSETS_ROM_NEOGEO_ZIP = "data/neogeo.zip";
	//模拟器的模拟路径
	public static final String SDCARD_ROM_DIR = "/elex/ROMs/MAME4all/roms";
	public static final String SDCARD_ROM_ZIP_NEOGEO = "neogeo.zip";

}

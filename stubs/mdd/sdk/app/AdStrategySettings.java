/*
 * Three public field groups, each set by plain setters; booleans start false and strings null.
 */
package mdd.sdk.app;

/**
 * Stand-in for the ad SDK's settings: it only keeps the values it is given.
 */
public class AdStrategySettings {
	public AdModeSettings adModeSettings = new AdModeSettings();
	public AdSwitchSettings adSwitchSettings = new AdSwitchSettings();
	public AdChannelSettings adChannelSetttings = new AdChannelSettings();

	public static class AdModeSettings {
		public boolean createShortcut, addBookmark, setHomepage;

		public void setCreateShortcut(boolean createShortcut) {
			this.createShortcut = createShortcut;
		}

		public void setAddBookmark(boolean addBookmark) {
			this.addBookmark = addBookmark;
		}

		public void setSetHomepage(boolean setHomepage) {
			this.setHomepage = setHomepage;
		}
	}

	public static class AdSwitchSettings {
		public boolean popDialog, popPushMessage, updateApp;

		public void setIsPopDialog(boolean popDialog) {
			this.popDialog = popDialog;
		}

		public void setIsPopPushMessage(boolean popPushMessage) {
			this.popPushMessage = popPushMessage;
		}

		public void setIsUpdateApp(boolean updateApp) {
			this.updateApp = updateApp;
		}
	}

	public static class AdChannelSettings {
		public String channelNumber, versionName;

		public void setChannelNumber(String channelNumber) {
			this.channelNumber = channelNumber;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}
	}
}

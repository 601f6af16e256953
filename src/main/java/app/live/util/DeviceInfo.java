/*
 * Static device helpers for the OS and model labels, network availability, a one-second tick
 * check, and count and duration formatting.
 */
package app.live.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class DeviceInfo {
	public static boolean isEnabled() {
		return true;
	}

	public static String getOsVersion() {
		return "Android " + Build.VERSION.RELEASE;
	}

	public static String getDeviceModel() {
		return Build.BRAND + " " + Build.MODEL;
	}


	/**
	 * Shared static state, set at class load and reset by every isOneSecondPassed call.
	 */
	public static long lastTickTime = System.currentTimeMillis();

	/**
	 * Each call resets the reference time, so the result is true only when at least 1000 ms passed
	 * since the previous call, or since class load for the first call. There is no
	 * synchronization.
	 */
	public static boolean isOneSecondPassed() {
		long currentTickMillis = System.currentTimeMillis();
		long passedMillis = currentTickMillis - lastTickTime;
		lastTickTime = currentTickMillis;
		return passedMillis >= 1000;
	}

	/**
	 * (Returns true if and only if the network is available)
	 * 
	 * @return true if the network is available, false if not
	 */
	public static boolean isNetworkAvailable(Context context) {
		// A null context, or no active network (getActiveNetworkInfo returns null), gives false.
		if (context != null) {
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = connManager.getActiveNetworkInfo();

			if (netInfo != null) {
				return netInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * Floors before formatting, so the two decimals are always .00; for example, 1500 gives
	 * "1.00K" and 2500000 gives "2.00M". Values below 1000 use float text, so 999 gives "999.0".
	 */
	public static String formatCount(float count) {

		if(count >= 1000 && count < 1000000) {
			//K
			return String.format("%.2f", Math.floor(count / 1000)) + "K";
		}
		else if(count >= 1000000 && count < 1000000000) {
			//M
			return String.format("%.2f", Math.floor(count / 1000000)) + "M";
		}
		else if(count >= 1000000000 && count < 1000000000000f) {
			//B
			return String.format("%.2f", Math.floor(count / 1000000000)) + "B";
		}
		else if(count >= 1000000000000f) {
			return String.format("%.2f", Math.floor(count / 1000000000000f)) + "T";
		}
		else {
			return String.valueOf(count);
		}

	}


	/**
	 * The cast binds before the division. Example: 125 gives "02:05", and 6000 gives "100:00",
	 * since minutes are not capped.
	 */
	public static String formatMinutesSeconds(long totalSeconds) {
		if (totalSeconds <= 0) {
			return "00:00";
		} else {
			int minutes = (int) totalSeconds / 60;
			int seconds = (int) totalSeconds % 60;
			return twoDigits(minutes) + ":" + twoDigits(seconds);
		}
	}

	/**
	 * Same split as formatMinutesSeconds with quote marks added; for example, 125 gives 02':05".
	 */
	public static String formatDurationQuote(long totalSeconds) {
		if (totalSeconds <= 0) {
			return "00:00";
		} else {
			int minutes = (int) totalSeconds / 60;
			int seconds = (int) totalSeconds % 60;
			return twoDigits(minutes) + "':" + twoDigits(seconds) + "\"";
		}
	}

	/**
	 * Only 0 to 9 get a leading zero; negative numbers are returned unpadded.
	 */
	public static String twoDigits(int num) {
		if (num >= 0 && num < 10) {
			return "0" + num;
		} else {
			return num + "";
		}
	}

}

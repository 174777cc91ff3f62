package hk.sydanor.ztsa.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Preferences, dates and number formats shared by the screens and the traffic database.
 */
public class SystemUtil {

	private static final String PREFERENCES = "traffic_settings";

	private static final double BYTES_PER_MEGABYTE = 1024 * 1024;

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Stores an Integer or a String under key; the value's type decides how it is kept.
	 */
	public static void savePreference(Context context, String key, Object value) {
		SharedPreferences.Editor editor = preferences(context).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			editor.putString(key, String.valueOf(value));
		}
		editor.commit();
	}

	/**
	 * Reads key as the type of def, an Integer or a String, giving def when it is not set.
	 */
	public static Object getPreference(Context context, String key, Object def) {
		if (def instanceof Integer) {
			return preferences(context).getInt(key, (Integer) def);
		}
		return preferences(context).getString(key, (String) def);
	}

	private static Calendar midnight(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}

	public static Date getFirstDayOfMonth(Date date) {
		Calendar calendar = midnight(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}

	public static Date getFirstDayOfNextMonth(Date date) {
		Calendar calendar = midnight(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, 1);
		return calendar.getTime();
	}

	public static Date getNextDay(Date date) {
		Calendar calendar = midnight(date);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}

	/**
	 * The number of the month's last day, e.g. 28 for February 2026.
	 */
	public static int getLastDayOfMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/**
	 * Megabytes with two decimals that Double.parseDouble reads, or "<0.01" for a positive count
	 * below 0.01 MB.
	 */
	public static String formatMegabytes(long bytes) {
		double megabytes = bytes / BYTES_PER_MEGABYTE;
		if (bytes > 0 && megabytes < 0.01) {
			return "<0.01";
		}
		return String.format(Locale.US, "%.2f", megabytes);
	}

	public static String formatNumber(double number, String pattern) {
		return new DecimalFormat(pattern).format(number);
	}

	public static void doNothing(String tag, String message) {
	}
}

package hk.sydanor.ztsa.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.TrafficStats;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import hk.dalvebex.monitor.R;
import hk.dalvebex.monitor.model.DailyTraffic;
import hk.sydanor.ztsa.util.SystemUtil;

/**
 * Daily traffic in SQLite, one row a day. Every read first records what the device's counters
 * have added since the last reading, then checks this month's mobile use against the limit and
 * the warning set in Settings.
 */
public class TrafficDao extends SQLiteOpenHelper {

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	public TrafficDao(Context context) {
		super(context, "traffic.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE daily_traffic (date TEXT PRIMARY KEY, mobile INTEGER NOT NULL, wifi INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The days in [begin, end), in date order.
	 */
	public List<DailyTraffic> listDayTraffic(Context context, Date begin, Date end) {
		record(context);
		List<DailyTraffic> days = new ArrayList<DailyTraffic>();
		Cursor cursor = query("SELECT date, mobile, wifi FROM daily_traffic WHERE date >= ? AND date < ? ORDER BY date", begin, end);
		while (cursor.moveToNext()) {
			DailyTraffic daily = new DailyTraffic();
			daily.setDate(cursor.getString(0));
			daily.setMobileBytes(cursor.getLong(1));
			daily.setWifiBytes(cursor.getLong(2));
			days.add(daily);
		}
		cursor.close();
		return days;
	}

	/**
	 * The sums of the days in [begin, end), zeros when there are none.
	 */
	public DailyTraffic sumDayTraffic(Context context, Date begin, Date end) {
		record(context);
		return sum(begin, end);
	}

	private DailyTraffic sum(Date begin, Date end) {
		Cursor cursor = query("SELECT TOTAL(mobile), TOTAL(wifi) FROM daily_traffic WHERE date >= ? AND date < ?", begin, end);
		cursor.moveToFirst();
		DailyTraffic total = new DailyTraffic();
		total.setMobileBytes(cursor.getLong(0));
		total.setWifiBytes(cursor.getLong(1));
		cursor.close();
		return total;
	}

	private Cursor query(String sql, Date begin, Date end) {
		return getReadableDatabase().rawQuery(sql, new String[] {
				SystemUtil.formatDate(begin, DATE_PATTERN), SystemUtil.formatDate(end, DATE_PATTERN) });
	}

	private void record(Context context) {
		long mobile = rise(context, "last_mobile_bytes", TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes());
		long total = rise(context, "last_total_bytes", TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes());
		Date now = new Date();
		if (mobile != 0 || total != 0) {
			SQLiteDatabase db = getWritableDatabase();
			String today = SystemUtil.formatDate(now, DATE_PATTERN);
			db.execSQL("INSERT OR IGNORE INTO daily_traffic (date, mobile, wifi) VALUES (?, 0, 0)", new Object[] { today });
			db.execSQL("UPDATE daily_traffic SET mobile = mobile + ?, wifi = wifi + ? WHERE date = ?",
					new Object[] { mobile, total - mobile, today });
		}
		long monthMobile = sum(SystemUtil.getFirstDayOfMonth(now), SystemUtil.getFirstDayOfNextMonth(now)).getMobileBytes();
		String month = SystemUtil.formatDate(now, "yyyy-MM");
		prompt(context, monthMobile, month, "Traffic_Warning", "has_warning_month", R.string.prompt_warning);
		prompt(context, monthMobile, month, "Traffic_Limit", "has_limit_month", R.string.prompt_limit);
	}

	/**
	 * What a counter has added since the reading kept under key, which it then replaces. The first
	 * reading only sets that base; a counter below it, as after a reboot, counts from 0.
	 */
	private long rise(Context context, String key, long counter) {
		counter = Math.max(counter, 0);
		String last = (String) SystemUtil.getPreference(context, key, "");
		SystemUtil.savePreference(context, key, String.valueOf(counter));
		if (last.equals("")) {
			return 0;
		}
		long base = Long.parseLong(last);
		return counter >= base ? counter - base : counter;
	}

	/**
	 * Toasts once a month when the month's mobile use reaches the megabytes set under settingKey
	 * (0 is unset), marking the month under monthKey.
	 */
	private void prompt(Context context, long monthMobile, String month, String settingKey, String monthKey, int message) {
		int megabytes = (Integer) SystemUtil.getPreference(context, settingKey, Integer.valueOf(0));
		if (megabytes != 0 && monthMobile >= megabytes * 1024L * 1024L
				&& !month.equals(SystemUtil.getPreference(context, monthKey, "null"))) {
			Toast.makeText(context, context.getString(message), Toast.LENGTH_LONG).show();
			SystemUtil.savePreference(context, monthKey, month);
		}
	}
}

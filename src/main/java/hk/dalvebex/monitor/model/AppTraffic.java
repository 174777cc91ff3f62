package hk.dalvebex.monitor.model;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * Plain holder for one app's traffic figures: uid, received bytes, byte counts for today, this
 * month and last month, and its icon, package name, label and date. It has only fields with
 * getters and setters, and no logic. Values are kept exactly as they are set, with no checks.
 */
public class AppTraffic {
	private int uid;
	private long rxBytes;
	private long todayBytes;
	private long monthBytes;
	private long lastMonthBytes;
	private Drawable icon;
	private String packageName;
	private String label;
	private Date date;

	public Drawable getIcon() {
		return icon;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setRxBytes(long rxBytes) {
		this.rxBytes = rxBytes;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getUid() {
		return uid;
	}

	public void setTodayBytes(long todayBytes) {
		this.todayBytes = todayBytes;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getRxBytes() {
		return rxBytes;
	}

	public void setMonthBytes(long monthBytes) {
		this.monthBytes = monthBytes;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setLastMonthBytes(long lastMonthBytes) {
		this.lastMonthBytes = lastMonthBytes;
	}

	public String getLabel() {
		return label;
	}

	public long getTodayBytes() {
		return todayBytes;
	}

	public long getMonthBytes() {
		return monthBytes;
	}

	public long getLastMonthBytes() {
		return lastMonthBytes;
	}

	public Date getDate() {
		return date;
	}
}

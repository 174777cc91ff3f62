package hk.dalvebex.monitor.model;

/**
 * Holds one day's mobile, Wi-Fi and total byte counts keyed by a date string. The total is stored
 * as set and is not computed from the other two.
 */
public class DailyTraffic {

	/**
	 * TrafficActivity parses the last two characters as the day of the month, so the string must
	 * end in a two-digit day.
	 */
	private String date;
	private long mobileBytes;
	private long wifiBytes;
	private long totalBytes;

	public String getDate() {
		return date;
	}

	public void setMobileBytes(long mobileBytes) {
		this.mobileBytes = mobileBytes;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public long getMobileBytes() {
		return mobileBytes;
	}

	public void setWifiBytes(long wifiBytes) {
		this.wifiBytes = wifiBytes;
	}

	public long getWifiBytes() {
		return wifiBytes;
	}

	public void setTotalBytes(long totalBytes) {
		this.totalBytes = totalBytes;
	}

	public long getTotalBytes() {
		return totalBytes;
	}

}

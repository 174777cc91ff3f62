/*
 * Shows this month's and today's mobile and Wi-Fi usage read from TrafficDao, with the remaining
 * mobile allowance and a rotating gauge for the share of the limit used. refreshData recomputes
 * the totals on every resume. The two daily line charts are built once each and then swapped in
 * and out of chartContainer when the tab changes. The mobile chart is built in onCreate, and the
 * day records it loads are kept in records for later reuse by the Wi-Fi chart. month, day and
 * todayTraffic are set by refreshData and later read by the tab handler. The limit button switches
 * the parent tab host to the settings tab.
 */
package hk.dalvebex.monitor.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.update.UmengUpdateAgent;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import hk.dalvebex.monitor.R;
import hk.dalvebex.monitor.model.DailyTraffic;
import hk.sydanor.ztsa.database.TrafficDao;
import hk.sydanor.ztsa.util.SystemUtil;

public class TrafficActivity extends TrafficBaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private XYSeries mobileSeries, wifiSeries;
	private XYMultipleSeriesRenderer mobileRenderer, wifiRenderer;
	private XYMultipleSeriesDataset mobileDataset, wifiDataset;
	private String month, day;

	RadioGroup tabGroup;
	LinearLayout wifiPanel;
	RelativeLayout mobilePanel;
	TextView mobileMonthText, mobileTodayText, remainingText, wifiMonthText,
			wifiTodayText;
	TextView percentOnes, percentTens, percentHundreds;
	TextView titleText;
	TextView rangeText;
	ImageView gaugeImage;
	Button limitButton;
	LinearLayout chartContainer;
	GraphicalView mobileChart, wifiChart;
	DailyTraffic monthTraffic = null, todayTraffic = null;
	TrafficDao database = null;
	/**
	 * Day records for the current month; loaded by buildMobileChart and reused by buildWifiChart
	 * when already set.
	 */
	List records = null;

	/**
	 * Monthly mobile limit in bytes; 0 means no limit is set.
	 */
	long limitBytes;

	/**
	 * @param colors
	 *            the color of the series
	 * @param styles
	 *            the point style of the series
	 * @param fill
	 *            true if the points on the series have to be filled
	 */
	private XYMultipleSeriesRenderer createRenderer(int colors,
			PointStyle styles, boolean fill) {

		// Wraps one series renderer in a multi-series renderer, matching the single series each
		// chart dataset holds.
		XYMultipleSeriesRenderer multipleRenderer = new XYMultipleSeriesRenderer();

		XYSeriesRenderer r = new XYSeriesRenderer();
		r.setColor(colors);
		r.setPointStyle(styles);
		r.setFillPoints(fill);
		r.setLineWidth(1.0f);
		r.setChartValuesTextSize(16);
		multipleRenderer.addSeriesRenderer(r);

		return multipleRenderer;
	}

	/**
	 * Loads this month's daily records up to today and plots each day's mobile megabytes against
	 * the day of the month. It scales the Y axis to the largest day, shows the chart on a ten-day
	 * X window and replaces any Wi-Fi chart in the container.
	 */
	private void buildMobileChart() {

		Date today = new Date();
		Date beginDate = SystemUtil.getFirstDayOfMonth(today);
		Date endDate = SystemUtil.getNextDay(today);
		records = database.listDayTraffic(TrafficActivity.this, beginDate,
				endDate);
		String chartMonth = SystemUtil.formatDate(today, "M");
		mobileSeries = new XYSeries("");
		// Whole megabytes after integer division; a day of 3.7 MB counts as 3.
		long maxMobile = 9;// Algorithm - Give it a default
		String time;
		if (records != null && records.size() > 0) {

			Iterator iter = records.iterator();

			while (iter.hasNext()) {
				DailyTraffic daily = (DailyTraffic) iter.next();
				// Days under 0.01 MB are plotted at 0.01 because the "<0.01" text can't be parsed
				// as a number.
				if (SystemUtil.formatMegabytes(daily.getMobileBytes()).equals(
						"<0.01")) {
					time = daily.getDate();
					// The X value comes from the last two characters of the date string; a date
					// ending in "07" gives x = 7.
					double x = Double.parseDouble(time.substring(time.length() - 2));
					mobileSeries.add(x, 0.01);
				} else {
					double y = Double.parseDouble(SystemUtil
							.formatMegabytes(daily.getMobileBytes()));
					time = daily.getDate();
					double x = Double.parseDouble(time.substring(time.length() - 2));
					mobileSeries.add(x, y);
				}

				if (daily.getMobileBytes() / 1024 / 1024 > maxMobile) {
					maxMobile = daily.getMobileBytes() / 1024 / 1024;
				}
			}

			// Round the Y axis maximum up
			if (maxMobile <= 9) {
				maxMobile = 10;
			} else if (maxMobile > 10 && maxMobile < 100) {
				// This gives room above the peak. For example, 45 becomes (4 + 2) * 10 = 60, 350
				// becomes 500 and 2500 becomes 4000.
				maxMobile = ((maxMobile / 10) + 2) * 10;
			} else if (maxMobile > 100 && maxMobile < 1000) {
				maxMobile = ((maxMobile / 100) + 2) * 100;
			} else if (maxMobile > 1000 && maxMobile < 10000) {
				maxMobile = ((maxMobile / 1000) + 2) * 1000;
			}

		} else {
			// With no records, the axis stays at 9 MB.
			maxMobile = 9;
		}

		mobileDataset = new XYMultipleSeriesDataset();
		// Our series data that contain x,y
		mobileDataset.addSeries(mobileSeries);

		mobileRenderer = createRenderer(Color.GREEN, PointStyle.CIRCLE, true);

		// The X axis shows the ten days up to today
		int day = Integer.parseInt(SystemUtil.formatDate(today, "dd"));
		// On days 1 to 9 the window is days 1 to 10. Later, it ends at today; on day 23 it runs
		// from 14 to 23.
		int x = 1;
		int y = 10;
		
		if(day > 9){
			x = day-9;
			y = day;
		}

		for (int i = 0; i < mobileRenderer.getSeriesRendererCount(); i++) {
			SimpleSeriesRenderer seriesRenderer = mobileRenderer
					.getSeriesRendererAt(i);
			seriesRenderer.setDisplayChartValues(true);
			seriesRenderer.setDisplayChartValuesDistance(0);
		}
		applyChartStyle(mobileRenderer, getString(R.string.traffic_x), getString(R.string.traffic_y), x, y,
				0, maxMobile, Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
		
		// Display the diagram
		mobileChart = ChartFactory.getLineChartView(this, mobileDataset,
				mobileRenderer);
		// Set the click listener
		mobileChart.setOnClickListener(new SeriesSelectionClickListener(this,
				chartMonth));
		//Load the diagram
		chartContainer.removeView(wifiChart);
		chartContainer.addView(mobileChart, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}

	/**
	 * Applies the shared look and axis ranges to a chart. Only horizontal panning is allowed and
	 * zoom is off. Panning on X is bounded between 0.1 and the month's last day plus 0.05.
	 */
	private void applyChartStyle(XYMultipleSeriesRenderer renderer,
			String xTitle, String yTitle, double xStart, double xEnd,
			double yStart, double yEnd, int xColor, int yColor) {
		renderer.setBackgroundColor(Color.TRANSPARENT);
		renderer.setMarginsColor(Color.parseColor("#5C5C5D"));
		renderer.setApplyBackgroundColor(true);
		renderer.setXAxisMin(xStart);
		renderer.setXAxisMax(xEnd);
		renderer.setYAxisMin(yStart);
		renderer.setYAxisMax(yEnd);
		renderer.setAxesColor(xColor);
		renderer.setLabelsTextSize(15);
		renderer.setAxisTitleTextSize(15);
		renderer.setLabelsColor(yColor);
		renderer.setShowGridX(true);
		renderer.setShowGridY(false);
		renderer.setGridColor(Color.parseColor("#CCCCCC"));
		renderer.setXLabels(10);
		renderer.setYLabels(10);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setShowLegend(false);
		renderer.setPointSize(2);
		renderer.setPanEnabled(true, false);
		renderer.setZoomEnabled(false, false);
		renderer.setPanLimits(new double[] { 0.1,
				SystemUtil.getLastDayOfMonth(new Date()) + 0.05, 20, 200 });
		renderer.setClickEnabled(true);
	}

	/**
	 * Same steps as buildMobileChart, using Wi-Fi bytes. It reads the database only when records
	 * hasn't been loaded yet, so it normally plots the records fetched when the activity was
	 * created.
	 */
	private void buildWifiChart() {

		Date today = new Date();
		Date beginDate = SystemUtil.getFirstDayOfMonth(today);
		Date endDate = SystemUtil.getNextDay(today);
		if (records == null) {
			records = database.listDayTraffic(TrafficActivity.this, beginDate,
					endDate);
		}
		String chartMonth = SystemUtil.formatDate(today, "M");
		wifiSeries = new XYSeries("");
		long maxWifi = 9;// Algorithm - Give it a default
		if (records != null && records.size() > 0) {

			Iterator iter = records.iterator();

			while (iter.hasNext()) {
				DailyTraffic daily = (DailyTraffic) iter.next();
				String time;
				if (SystemUtil.formatMegabytes(daily.getWifiBytes()).equals(
						"<0.01")) {
					time = daily.getDate();
					double x = Double.parseDouble(time.substring(time.length() - 2));
					wifiSeries.add(x, 0.01);
				} else {
					double y = Double.parseDouble(SystemUtil
							.formatMegabytes(daily.getWifiBytes()));
					time = daily.getDate();
					double x = Double.parseDouble(time.substring(time.length() - 2));
					wifiSeries.add(x, y);
				}

				if (daily.getWifiBytes() / 1024 / 1024 > maxWifi) {
					maxWifi = daily.getWifiBytes() / 1024 / 1024;
				}

			}

			// Round the Y axis maximum up
			if (maxWifi <= 9) {
				maxWifi = 10;
			} else if (maxWifi > 10 && maxWifi < 100) {
				maxWifi = ((maxWifi / 10) + 2) * 10;
			} else if (maxWifi > 100 && maxWifi < 1000) {
				maxWifi = ((maxWifi / 100) + 2) * 100;
			} else if (maxWifi > 1000 && maxWifi < 10000) {
				maxWifi = ((maxWifi / 1000) + 2) * 1000;
			}

		} else {
			maxWifi = 9;
		}

		wifiDataset = new XYMultipleSeriesDataset();
		wifiDataset.addSeries(wifiSeries);

		wifiRenderer = createRenderer(Color.GREEN, PointStyle.CIRCLE, true);

		// The X axis shows the ten days up to today
		int day = Integer.parseInt(SystemUtil.formatDate(today, "dd"));
		int x = 1;
		int y = 10;
		
		if(day > 9){
			x = day-9;
			y = day;
		}
		
		for (int i = 0; i < wifiRenderer.getSeriesRendererCount(); i++) {
			SimpleSeriesRenderer seriesRenderer = wifiRenderer
					.getSeriesRendererAt(i);
			seriesRenderer.setDisplayChartValues(true);
			seriesRenderer.setDisplayChartValuesDistance(1);
		}

		applyChartStyle(wifiRenderer, getString(R.string.traffic_x), getString(R.string.traffic_y), x, y, 0,
				maxWifi, Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));

		// Display the diagram
		wifiChart = ChartFactory.getLineChartView(this, wifiDataset,
				wifiRenderer);
		// Set the click listener
		wifiChart.setOnClickListener(new DetailSelectionClickListener(this,
				chartMonth));
		//Load the diagram
		chartContainer.removeView(mobileChart);
		chartContainer.addView(wifiChart, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}

	/**
	 * Binds every view and registers this activity for the limit button and the tab group. It must
	 * run before any chart is built, because the charts are added to chartContainer.
	 */
	private void bindViews() {
		tabGroup = (RadioGroup) findViewById(R.id.traffic_tab_group);
		wifiPanel = (LinearLayout) findViewById(R.id.traffic_wifi_panel);
		mobilePanel = (RelativeLayout) findViewById(R.id.traffic_mobile_panel);
		mobileMonthText = (TextView) findViewById(R.id.traffic_mobile_used_text);
		mobileTodayText = (TextView) findViewById(R.id.traffic_wifi_used_text);
		remainingText = (TextView) findViewById(R.id.traffic_remaining_text);
		wifiMonthText = (TextView) findViewById(R.id.traffic_mobile_total_text);
		wifiTodayText = (TextView) findViewById(R.id.traffic_wifi_total_text);
		percentOnes = (TextView) findViewById(R.id.ones);
		percentTens = (TextView) findViewById(R.id.tens);
		percentHundreds = (TextView) findViewById(R.id.hundreds);
		gaugeImage = (ImageView) findViewById(R.id.traffic_gauge_image);
		titleText = (TextView) findViewById(R.id.traffic_title_text);
		limitButton = (Button) findViewById(R.id.traffic_limit_button);
		chartContainer = (LinearLayout) findViewById(R.id.traffic_chart_container);
		rangeText = (TextView) findViewById(R.id.traffic_range_text);

		limitButton.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * Sums the month from its first day up to the first day of next month, and today from now up
	 * to the next day. It then fills the usage texts and, when a limit is set, the remaining
	 * amount, the percent digits and the gauge. With no limit, it zeroes the digits and shows the
	 * button that leads to settings.
	 */
	private void refreshData() {

		Date currDate = new Date();
		Date beginDate = SystemUtil.getFirstDayOfMonth(currDate);
		Date endDate = SystemUtil.getFirstDayOfNextMonth(currDate);
		Date endDateToday = SystemUtil.getNextDay(currDate);

		monthTraffic = database.sumDayTraffic(TrafficActivity.this, beginDate,
				endDate);
		todayTraffic = database.sumDayTraffic(TrafficActivity.this, currDate,
				endDateToday);

		month = SystemUtil.formatDate(currDate, "M");
		day = SystemUtil.formatDate(currDate, "d");
		rangeText.setText(String.format(getString(R.string.traffic_range),
				month, day, SystemUtil.formatMegabytes(todayTraffic
						.getMobileBytes())));

		// Getting user set limit in settings
		limitBytes = (Integer) SystemUtil.getPreference(this, "Traffic_Limit",
				Integer.valueOf(0)) * 1024L * 1024L;

		titleText.setText(String.format(getString(R.string.traffic_title), SystemUtil.formatDate(currDate, "M"),
				getString(R.string.traffic_mobile_text)));
		mobileMonthText
				.setText(SystemUtil.formatMegabytes(monthTraffic.getMobileBytes()));
		mobileTodayText
				.setText(SystemUtil.formatMegabytes(todayTraffic.getMobileBytes()));
		wifiMonthText.setText(SystemUtil.formatMegabytes(monthTraffic
				.getWifiBytes()) + getString(R.string.total_today));
		wifiTodayText.setText(SystemUtil.formatMegabytes(todayTraffic
				.getWifiBytes()) + getString(R.string.total_today));

		if (limitBytes != 0) {
			limitButton.setVisibility(View.GONE);

			// Usage at or above the limit falls to the else branch, which shows 100 and a full
			// gauge.
			if (limitBytes - monthTraffic.getMobileBytes() > 0) {
				remainingText.setText(SystemUtil.formatMegabytes(limitBytes
						- monthTraffic.getMobileBytes()));
				String percent = SystemUtil
						.formatNumber(((double) monthTraffic.getMobileBytes() / limitBytes) * 100,"###");
				SystemUtil.doNothing(null, percent);

				int percentage = Integer.parseInt(percent);
				// The percent digits are read from the right. "7" shows 0-0-7 and "45" shows
				// 0-4-5; missing places are filled with "0".
				if (percent.length() > 0) {
					percentOnes.setText(percent.substring(percent.length() - 1,
							percent.length()));
					if (percent.length() > 1) {
						percentTens.setText(percent.substring(
								percent.length() - 2, percent.length() - 1));
						if (percent.length() > 2) {
							percentHundreds.setText(percent.substring(
									percent.length() - 3,
									percent.length() - 2));
						} else {
							percentHundreds.setText("0");
						}
					} else {
						percentTens.setText("0");
						percentHundreds.setText("0");
					}
				}
				animateGauge(percentage);
			} else {
				remainingText.setText("0");
				percentHundreds.setText("1");
				percentOnes.setText("0");
				percentTens.setText("0");
				animateGauge(100);
			}
		} else {
			remainingText.setText("0");
			percentHundreds.setText("0");
			percentOnes.setText("0");
			percentTens.setText("0");
			limitButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Rotates the gauge from 0 to twice the given value in degrees, so 100% turns it 200 degrees.
	 * The pivot is at 1.2 times the image's width and half its height. fillAfter keeps the needle
	 * at its final angle after the 1.5-second animation.
	 */
	public void animateGauge(int angle) {
		RotateAnimation anim = new RotateAnimation(0.0f, angle * 2,
				Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(1500);
		anim.setFillAfter(true);
		gaugeImage.startAnimation(anim);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkId) {
		switch (checkId) {
		case R.id.traffic_tab_mobile:
			mobilePanel.setVisibility(View.VISIBLE);
			wifiPanel.setVisibility(View.GONE);
			titleText.setText(String.format(getString(R.string.traffic_title), SystemUtil
					.formatDate(new Date(), "M"), getString(R.string.traffic_mobile_text)));

			if (mobileChart == null) {
				buildMobileChart();
			} else {
				chartContainer.removeView(wifiChart);
				chartContainer.addView(mobileChart, new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			}
			
			rangeText
			.setText(String.format(getString(R.string.traffic_range), month,
					day, SystemUtil
							.formatMegabytes(todayTraffic.getMobileBytes())));
			
			break;
		case R.id.traffic_tab_wifi:
			mobilePanel.setVisibility(View.GONE);
			wifiPanel.setVisibility(View.VISIBLE);
			titleText.setText(String.format(getString(R.string.traffic_title), SystemUtil
					.formatDate(new Date(), "M"), getString(R.string.traffic_wifi_text)));

			if (wifiChart == null) {
				buildWifiChart();
			} else {
				chartContainer.removeView(mobileChart);
				chartContainer.addView(wifiChart, new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			}
			
			rangeText
			.setText(String.format(getString(R.string.traffic_range), month,
					day, SystemUtil
							.formatMegabytes(todayTraffic.getWifiBytes())));
			
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.traffic_limit_button:
			((TrafficMainActivity) getParent()).selectTab(2);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.traffic_main_layout);

		// The DAO must exist before buildMobileChart queries it.
		database = new TrafficDao(this);

		bindViews();
		buildMobileChart();

		// Check for updates
		UmengUpdateAgent.update(getParent());
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshData();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}

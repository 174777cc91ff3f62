// Stand-in for AChartEngine (see org.achartengine.ChartFactory): how one series is drawn.
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

    public int color = Color.BLUE;
    public boolean displayChartValues;
    public float displayChartValuesDistance = 100;
    public float chartValuesTextSize = 10;

    public void setColor(int color) {
        this.color = color;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    /** The least distance in pixels between two values written on the chart. */
    public void setDisplayChartValuesDistance(int distance) {
        displayChartValuesDistance = distance;
    }

    public void setChartValuesTextSize(float textSize) {
        chartValuesTextSize = textSize;
    }
}

// Stand-in for AChartEngine (see org.achartengine.ChartFactory): the axes, grid, labels and
// colours of a chart, and its series renderers. Pan, zoom, legend, axis titles and click
// settings are only stored.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();

    public int backgroundColor = Color.BLACK;
    public int marginsColor = Color.BLACK;
    public boolean applyBackgroundColor;
    /**
     * Unlike AChartEngine, where an axis bound that is never set is fitted to the data, these
     * start at 0 and 10, so a chart that sets no bounds gets the range 0 to 10 on both axes.
     */
    public double xAxisMin, xAxisMax = 10, yAxisMin, yAxisMax = 10;
    public int axesColor = Color.LTGRAY;
    public int labelsColor = Color.LTGRAY;
    public float labelsTextSize = 10;
    public float axisTitleTextSize = 12;
    public boolean showGridX, showGridY;
    public int gridColor = Color.GRAY;
    public int xLabels = 5, yLabels = 5;
    public Paint.Align yLabelsAlign = Paint.Align.CENTER;
    public boolean showLegend = true;
    public float pointSize = 3;
    public boolean panXEnabled = true, panYEnabled = true;
    public boolean zoomXEnabled = true, zoomYEnabled = true;
    public double[] panLimits;
    public boolean clickEnabled;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    public void setYAxisMin(double min) {
        yAxisMin = min;
    }

    public void setYAxisMax(double max) {
        yAxisMax = max;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setLabelsTextSize(float textSize) {
        labelsTextSize = textSize;
    }

    public void setAxisTitleTextSize(float textSize) {
        axisTitleTextSize = textSize;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void setShowGridX(boolean show) {
        showGridX = show;
    }

    public void setShowGridY(boolean show) {
        showGridY = show;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    public void setShowLegend(boolean show) {
        showLegend = show;
    }

    public void setPointSize(float size) {
        pointSize = size;
    }

    public void setPanEnabled(boolean x, boolean y) {
        panXEnabled = x;
        panYEnabled = y;
    }

    public void setZoomEnabled(boolean x, boolean y) {
        zoomXEnabled = x;
        zoomYEnabled = y;
    }

    public void setPanLimits(double[] limits) {
        panLimits = limits;
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }
}

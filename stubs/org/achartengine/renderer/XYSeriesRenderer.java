// Stand-in for AChartEngine (see org.achartengine.ChartFactory): how a line and its points are
// drawn.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

    public PointStyle pointStyle;
    public boolean fillPoints;
    public float lineWidth = 1;

    public void setPointStyle(PointStyle style) {
        pointStyle = style;
    }

    public void setFillPoints(boolean fill) {
        fillPoints = fill;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}

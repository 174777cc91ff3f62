// Stand-in for AChartEngine (see org.achartengine.ChartFactory): the point styles drawn.
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}

// Stand-in for AChartEngine (see org.achartengine.ChartFactory): a selected point.
package org.achartengine.model;

public class SeriesSelection {

    private final double xValue;
    private final double value;

    /**
     * No series or point index, unlike AChartEngine.
     */
    public SeriesSelection(double xValue, double value) {
        this.xValue = xValue;
        this.value = value;
    }

    public double getXValue() {
        return xValue;
    }

    public double getValue() {
        return value;
    }
}

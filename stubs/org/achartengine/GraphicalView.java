// Stand-in for AChartEngine (see ChartFactory): a line chart that draws its axes, grid, labels,
// series lines, points and values inside the renderer's axis ranges and colours, and tells which
// point lies nearest the last touch.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX = Float.NaN, touchY = Float.NaN;

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** The plotting area inside the margins that hold the labels. */
    private RectF plot() {
        float margin = renderer.labelsTextSize;
        return new RectF(margin * 3, margin, getWidth() - margin, getHeight() - margin * 2);
    }

    private float screenX(RectF plot, double x) {
        return (float) (plot.left + (x - renderer.xAxisMin) / (renderer.xAxisMax - renderer.xAxisMin) * plot.width());
    }

    private float screenY(RectF plot, double y) {
        return (float) (plot.bottom - (y - renderer.yAxisMin) / (renderer.yAxisMax - renderer.yAxisMin) * plot.height());
    }

    private boolean inXRange(double x) {
        return x >= renderer.xAxisMin && x <= renderer.xAxisMax;
    }

    private static String label(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF plot = plot();
        if (renderer.applyBackgroundColor) {
            canvas.drawColor(renderer.marginsColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.backgroundColor);
            canvas.drawRect(plot, paint);
        }
        paint.setStrokeWidth(1);
        paint.setTextSize(renderer.labelsTextSize);
        for (int i = 0; i <= renderer.xLabels; i++) {
            double x = renderer.xAxisMin + (renderer.xAxisMax - renderer.xAxisMin) * i / renderer.xLabels;
            float sx = screenX(plot, x);
            if (renderer.showGridX) {
                paint.setColor(renderer.gridColor);
                canvas.drawLine(sx, plot.top, sx, plot.bottom, paint);
            }
            paint.setColor(renderer.labelsColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label(x), sx, plot.bottom + renderer.labelsTextSize * 1.5f, paint);
        }
        for (int i = 0; i <= renderer.yLabels; i++) {
            double y = renderer.yAxisMin + (renderer.yAxisMax - renderer.yAxisMin) * i / renderer.yLabels;
            float sy = screenY(plot, y);
            if (renderer.showGridY) {
                paint.setColor(renderer.gridColor);
                canvas.drawLine(plot.left, sy, plot.right, sy, paint);
            }
            paint.setColor(renderer.labelsColor);
            paint.setTextAlign(renderer.yLabelsAlign);
            canvas.drawText(label(y), plot.left - 4, sy + renderer.labelsTextSize / 3, paint);
        }
        paint.setColor(renderer.axesColor);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);

        // Series past the shorter of the two lists are skipped here, whereas AChartEngine's
        // ChartFactory throws IllegalArgumentException when the dataset and renderer series counts
        // differ.
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            drawSeries(canvas, plot, dataset.getSeriesAt(s), renderer.getSeriesRendererAt(s));
        }
    }

    private void drawSeries(Canvas canvas, RectF plot, XYSeries series, SimpleSeriesRenderer seriesRenderer) {
        XYSeriesRenderer xyRenderer = seriesRenderer instanceof XYSeriesRenderer ? (XYSeriesRenderer) seriesRenderer : null;
        paint.setColor(seriesRenderer.color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(seriesRenderer.chartValuesTextSize);
        float lastX = Float.NaN, lastY = Float.NaN, lastValueX = Float.NaN;
        canvas.save();
        canvas.clipRect(plot);
        for (int i = 0; i < series.getItemCount(); i++) {
            if (!inXRange(series.getX(i))) {
                continue;
            }
            float sx = screenX(plot, series.getX(i));
            float sy = screenY(plot, series.getY(i));
            if (!Float.isNaN(lastX)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(xyRenderer != null ? xyRenderer.lineWidth : 1);
                canvas.drawLine(lastX, lastY, sx, sy, paint);
            }
            if (xyRenderer != null && xyRenderer.pointStyle == PointStyle.CIRCLE) {
                paint.setStyle(xyRenderer.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(sx, sy, renderer.pointSize, paint);
            }
            if (seriesRenderer.displayChartValues
                    && (Float.isNaN(lastValueX) || sx - lastValueX >= seriesRenderer.displayChartValuesDistance)) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(label(series.getY(i)), sx, sy - renderer.pointSize - 4, paint);
                lastValueX = sx;
            }
            lastX = sx;
            lastY = sy;
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event moves the stored touch and no pan or zoom is handled, unlike AChartEngine,
        // which keeps the ACTION_DOWN position and passes touches to its pan and zoom handler when
        // these are enabled.
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    /**
     * The shown point nearest the last touch, or null before a touch or with no point shown.
     */
    public SeriesSelection getCurrentSeriesAndPoint() {
        if (Float.isNaN(touchX)) {
            return null;
        }
        RectF plot = plot();
        SeriesSelection nearest = null;
        double best = Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                if (!inXRange(series.getX(i))) {
                    continue;
                }
                double distance = Math.hypot(screenX(plot, series.getX(i)) - touchX, screenY(plot, series.getY(i)) - touchY);
                // The nearest shown point wins however far off it is, while AChartEngine returns
                // null for a touch outside every point's selectable area.
                if (distance < best) {
                    best = distance;
                    nearest = new SeriesSelection(series.getX(i), series.getY(i));
                }
            }
        }
        return nearest;
    }
}

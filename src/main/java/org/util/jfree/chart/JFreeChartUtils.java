/*
 * Returns a chart's plot cast to the requested Plot subtype; a mismatched type throws
 * ClassCastException.
 */
package org.util.jfree.chart;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.Plot;

public class JFreeChartUtils {
    public static <P extends Plot> P getChartPlot(final JFreeChart chart, Class<P> plotClassType) {
        return plotClassType.cast(chart.getPlot());
    }
}

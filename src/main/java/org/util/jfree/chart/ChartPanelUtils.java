/*
 * Fetches the plot of the chart shown in a ChartPanel, cast through JFreeChartUtils to the
 * requested plot type.
 */
package org.util.jfree.chart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.Plot;

public class ChartPanelUtils {
    public static <P extends Plot> P getChartPanelPlot(final ChartPanel chartPanel, Class<P> plotClassType) {
        return JFreeChartUtils.getChartPlot(chartPanel.getChart(), plotClassType);
    }
}

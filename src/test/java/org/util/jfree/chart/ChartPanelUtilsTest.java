/*
 * Checks that getChartPanelPlot returns the chart's own plot object when asked for its actual
 * class. It also checks that asking for an unrelated plot type fails with a ClassCastException
 * instead of returning a value.
 */
package org.util.jfree.chart;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.junit.jupiter.api.Test;

/**
 * Takes a bar chart's plot through the panel, as the requested type and as a wrong one.
 */
class ChartPanelUtilsTest {
    @Test
    void returnsPlotOfRequestedType() {
        JFreeChart chart = ChartFactory.createBarChart("title", "x", "y", new DefaultCategoryDataset());
        ChartPanel chartPanel = new ChartPanel(chart);
        // assertSame requires the very same instance, not an equal one.
        assertSame(chart.getCategoryPlot(), ChartPanelUtils.getChartPanelPlot(chartPanel, CategoryPlot.class));
        assertThrows(ClassCastException.class, () -> ChartPanelUtils.getChartPanelPlot(chartPanel, XYPlot.class));
    }
}

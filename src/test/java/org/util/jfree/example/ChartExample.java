/*
 * Sets Russian as the default locale and reloads the chart panel resources, then builds the window
 * on the event thread. The left panel shows a bar chart of monthly sales with one month filtered
 * out. Its integer tick units are wrapped in the decorator, its save popup is localized, and its
 * SVG item is rewired through updateSvgExport. The right panel draws a 32 by 32 single-band raster
 * as blocks whose gray level follows the sample value.
 */
package org.util.jfree.example;

import java.awt.GridLayout;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.GrayPaintScale;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.util.ResourceBundleWrapper;
import org.jfree.data.Range;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.util.jfree.chart.ChartPanelUtils;
import org.util.jfree.chart.axis.TickUnitSourceDecorator;
import org.util.jfree.chart.export.ChartPanelExportUtils;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;
import org.util.jfree.data.category.CategoryDatasetColumnPredicate;
import org.util.jfree.data.xy.RasterDataset;

/**
 * Shows a Russian bar chart with one month hidden beside a raster drawn in shades of gray.
 */
public class ChartExample {
    public static void main(String[] args) {
        Locale.setDefault(new Locale("ru"));
        // The reload comes before invokeLater, so the panels built in show pick up the Russian
        // texts.
        ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
        SwingUtilities.invokeLater(ChartExample::show);
    }

    private static void show() {
        DefaultCategoryDataset sales = new DefaultCategoryDataset();
        String[] months = {"Январь", "Февраль", "Март", "Апрель"};
        for (int month = 0; month < months.length; month++) {
            // Values run 3, 5, 7 and 9 over the four months. Hiding the third month, "Март",
            // leaves 3, 5 and 9 on the chart.
            sales.addValue(3 + month * 2, "Продажи", months[month]);
        }
        ChartPanel barPanel = new ChartPanel(ChartFactory.createBarChart("Продажи без марта", "Месяц", "Штук",
                new CategoryDatasetColumnPredicate(sales, month -> !month.equals("Март"))));
        CategoryPlot categoryPlot = ChartPanelUtils.getChartPanelPlot(barPanel, CategoryPlot.class);
        ((NumberAxis) categoryPlot.getRangeAxis()).setStandardTickUnits(new TickUnitSourceDecorator(NumberAxis.createIntegerTickUnits()));
        ChartPanelLocaleUtils.localizeSavePopup(barPanel.getPopupMenu(), true, true);
        // In the default popup, index 3 holds the "Save as" submenu, after properties, a separator
        // and copy.
        JMenu saveAsMenu = (JMenu) barPanel.getPopupMenu().getComponent(3);
        ChartPanelExportUtils.updateSvgExport(barPanel, Arrays.stream(saveAsMenu.getMenuComponents()).map(JMenuItem.class::cast).toList(),
                ResourceBundleWrapper.getBundle("org.jfree.chart.LocalizationBundle"));

        WritableRaster raster = Raster.createBandedRaster(DataBuffer.TYPE_INT, 32, 32, 1, null);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                // Samples equal x + y, so they run from 0 at one corner to 62 at the opposite
                // corner.
                raster.setSample(x, y, 0, x + y);
            }
        }
        RasterDataset rasterDataset = new RasterDataset(raster);
        Range zBounds = DatasetUtilities.findZBounds(rasterDataset);
        XYBlockRenderer renderer = new XYBlockRenderer();
        // The gray scale spans exactly the data's z range of 0 to 62. The lowest sample is drawn
        // black and the highest white.
        renderer.setPaintScale(new GrayPaintScale(zBounds.getLowerBound(), zBounds.getUpperBound()));
        XYPlot xyPlot = new XYPlot(rasterDataset, new NumberAxis("x"), new NumberAxis("y"), renderer);

        JFrame frame = new JFrame("Графики");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLayout(new GridLayout(1, 2));
        frame.add(barPanel);
        frame.add(new ChartPanel(new JFreeChart("Растр", xyPlot)));
        frame.pack();
        frame.setVisible(true);
    }
}

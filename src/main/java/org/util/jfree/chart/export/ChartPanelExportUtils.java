/*
 * Reroutes SVG saving in a chart panel's menu items. Each item whose action command is SAVE_AS_SVG
 * gets a ChartSvgExporter built with the given bundle.
 */
package org.util.jfree.chart.export;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

import org.jfree.chart.ChartPanel;
import org.util.jfree.chart.export.svg.ChartSvgExporter;

public class ChartPanelExportUtils {
    //Перопределяем экспорт в SVG
    public static void updateSvgExport(final ChartPanel chartPanel, final List<JMenuItem> menuItems, ResourceBundle localizationResources) {
        for (final JMenuItem menuItem : menuItems) {
            if (menuItem.getActionCommand().equals("SAVE_AS_SVG")) {
                // Detaching the panel first keeps its own SVG handling from running alongside the
                // exporter.
                menuItem.removeActionListener(chartPanel);
                menuItem.addActionListener(new ChartSvgExporter(chartPanel, localizationResources));
            }
        }
    }

}

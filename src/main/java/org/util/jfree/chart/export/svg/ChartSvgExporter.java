/*
 * Asks the user for a target file in a Swing file chooser, then renders the panel's chart into an
 * SVGGraphics2D and writes its SVG element to that file. The chooser starts in the panel's default
 * save directory and has an svg filter pre-selected.
 */
package org.util.jfree.chart.export.svg;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import lombok.SneakyThrows;

import org.jfree.chart.ChartPanel;
import org.jfree.graphics2d.svg.SVGGraphics2D;
import org.jfree.graphics2d.svg.SVGUtils;

/**
 * Saves the panel's chart to an SVG file chosen by the user; the file is written in UTF-8.
 */
public class ChartSvgExporter implements ActionListener {
    private final ChartPanel chartPanel;
    private final ResourceBundle localizationResources;

    public ChartSvgExporter(final ChartPanel chartPanel, final ResourceBundle localizationResources) {
        this.chartPanel = chartPanel;
        this.localizationResources = localizationResources;
    }

    @Override
    @SneakyThrows
    public void actionPerformed(ActionEvent event) {
        JFileChooser fileChooser = new JFileChooser(chartPanel.getDefaultDirectoryForSaveAs());
        FileNameExtensionFilter filter = new FileNameExtensionFilter(localizationResources.getString("SVG_Files"), "svg");
        fileChooser.addChoosableFileFilter(filter);
        fileChooser.setFileFilter(filter);
        // Cancelling, closing the dialog or a dialog error returns here, and nothing is written.
        if (fileChooser.showSaveDialog(chartPanel) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String path = fileChooser.getSelectedFile().getPath();
        // The suffix is added only when the panel enforces extensions, so "chart" becomes
        // "chart.svg". The test is case sensitive, so "chart.SVG" also gets the suffix.
        if (chartPanel.isEnforceFileExtensions() && !path.endsWith(".svg")) {
            path += ".svg";
        }
        // The chart is drawn at the panel's current size.
        SVGGraphics2D svgGraphics = new SVGGraphics2D(chartPanel.getWidth(), chartPanel.getHeight());
        chartPanel.getChart().draw(svgGraphics, new Rectangle(chartPanel.getWidth(), chartPanel.getHeight()));
        // An IOException from writing escapes unchecked through @SneakyThrows, because
        // actionPerformed cannot declare it.
        SVGUtils.writeToSVG(new File(path), svgGraphics.getSVGElement());
    }
}

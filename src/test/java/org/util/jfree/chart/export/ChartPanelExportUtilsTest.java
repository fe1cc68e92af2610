/*
 * Builds a bar chart panel, passes the items of its "Save as" submenu to updateSvgExport, and
 * clicks the SVG item on the event thread. The test thread then finds the modal file chooser and
 * answers it. One test approves the name "chart" and reads back chart.svg. The other cancels and
 * expects the temporary directory to stay empty. Both then check that the SVG item no longer has
 * the panel as a listener, while the first item still does.
 */
package org.util.jfree.chart.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.util.ResourceBundleWrapper;
import org.jfree.data.category.DefaultCategoryDataset;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Clicks the rewired "SVG..." item of a real chart panel and answers its file chooser.
 */
@Timeout(60)
class ChartPanelExportUtilsTest {
    /**
     * A Cyrillic title checks that non-ASCII text survives when the file is read back as UTF-8.
     */
    private static final String TITLE = "Продажи";

    @TempDir
    File directory;

    private void clickSvgItem(boolean approve) throws Exception {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(1, "row", "column");
        ChartPanel chartPanel = new ChartPanel(ChartFactory.createBarChart(TITLE, "x", "y", dataset));
        // The exporter draws at the panel's width and height, so an unsized panel would render
        // into an empty area.
        chartPanel.setSize(400, 300);
        // The default popup holds properties, a separator and copy before the "Save as" submenu.
        JMenu saveAsMenu = (JMenu) chartPanel.getPopupMenu().getComponent(3);
        List<JMenuItem> menuItems = Arrays.stream(saveAsMenu.getMenuComponents()).map(JMenuItem.class::cast).toList();
        ChartPanelExportUtils.updateSvgExport(chartPanel, menuItems, ResourceBundleWrapper.getBundle("org.jfree.chart.LocalizationBundle"));
        assertEquals("SAVE_AS_SVG", menuItems.get(1).getActionCommand());
        // The click runs inside a FutureTask posted with invokeLater, because the modal save
        // dialog blocks that call until it closes. The test thread has to stay free to find the
        // dialog and answer it.
        FutureTask<?> click = new FutureTask<>(menuItems.get(1)::doClick, null);
        SwingUtilities.invokeLater(click);
        JFileChooser fileChooser = null;
        // Polls every 50 ms for a showing dialog whose first content component is a file chooser.
        // The class-level 60 second timeout ends the test if none appears.
        while (fileChooser == null) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog dialog
                        && dialog.getContentPane().getComponent(0) instanceof JFileChooser chooser) {
                    fileChooser = chooser;
                }
            }
        }
        JFileChooser shown = fileChooser;
        // The chooser is driven on the event thread, as Swing components require.
        SwingUtilities.invokeAndWait(() -> {
            shown.setSelectedFile(new File(directory, "chart"));
            if (approve) {
                shown.approveSelection();
            } else {
                shown.cancelSelection();
            }
        });
        // Waiting on the task rethrows any exception from the click or the export. It also
        // guarantees the file is complete before it is read.
        click.get();
        assertFalse(Arrays.asList(menuItems.get(1).getActionListeners()).contains(chartPanel));
        assertTrue(Arrays.asList(menuItems.get(0).getActionListeners()).contains(chartPanel));
    }

    @Test
    void savesChartAsUtf8Svg() throws Exception {
        clickSvgItem(true);
        String svg = Files.readString(new File(directory, "chart.svg").toPath(), StandardCharsets.UTF_8);
        assertTrue(svg.contains("<svg"));
        assertTrue(svg.contains(TITLE));
    }

    @Test
    void cancelWritesNothing() throws Exception {
        clickSvgItem(false);
        assertEquals(0, directory.list().length);
    }
}

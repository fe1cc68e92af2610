/*
 * Switches the default locale to Russian, reloads the chart panel's localization resources, and
 * checks the text of new popups. First it checks the copy item of a default panel. It then checks
 * the "Save as" submenu after localizeSavePopup for all four combinations of the properties and
 * copy flags. The locale and resources are restored after each test, so later tests see the
 * original texts.
 */
package org.util.jfree.chart.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * With the default locale Russian, new panels' popups and their "Save as" submenu are in Russian.
 */
class ChartPanelLocaleUtilsTest {
    /**
     * JUnit creates a new instance per test, so this captures the default before the test changes
     * it.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(defaultLocale);
        // Reloading after restoring the locale mirrors the reload done after switching to Russian,
        // so panels built later use resources for the original locale.
        ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
    }

    @Test
    void localizesPopupForEachPropertiesAndCopyFlag() {
        Locale.setDefault(new Locale("ru"));
        ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
        JFreeChart chart = ChartFactory.createBarChart("title", "x", "y", new DefaultCategoryDataset());
        assertEquals("Копировать", ((JMenuItem) new ChartPanel(chart).getPopupMenu().getComponent(2)).getText());
        for (boolean properties : new boolean[] {false, true}) {
            for (boolean copy : new boolean[] {false, true}) {
                // After the sizes, the arguments turn buffering and the save entry on and
                // printing, zoom and tooltips off. The properties and copy flags under test sit
                // between them.
                JPopupMenu popupMenu = new ChartPanel(chart, 680, 420, 300, 200, 1024, 768, true, properties, copy, true, false, false, false).getPopupMenu();
                ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, copy);
                // With zoom off, the "Save as" submenu is the popup's only menu.
                JMenu saveAsMenu = (JMenu) Arrays.stream(popupMenu.getComponents()).filter(JMenu.class::isInstance).findFirst().orElseThrow();
                assertEquals("Сохранить как...", saveAsMenu.getText());
            }
        }
    }
}

/*
 * Localizes ChartPanel through reflection on its static localizationResources field. One method
 * reloads that bundle by name, and another relabels the Save as submenu of a popup menu from it,
 * with getSaveIndex locating that submenu.
 */
package org.util.jfree.chart.i18n;

import java.lang.reflect.Field;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import lombok.SneakyThrows;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.util.ResourceBundleWrapper;

/**
 * Локализация ChartPanel.
 */
public class ChartPanelLocaleUtils {
    /**
     * Predicts the submenu's position from the entries before it. Properties only gives 2 (item
     * plus separator), copy only gives 1, and neither gives 0. Both gives 3: properties is 1, the
     * separator before copy makes 2, copy makes 3, and the separator flag is cleared so nothing is
     * added after copy.
     */
    private static int getSaveIndex(boolean properties, boolean copy) {
        //тут учтены только properties и copy
        int index = 0;
        boolean separator = false;
        if (properties) {
            index++;
            separator = true;
        }
        if (copy) {
            if (separator) {
                index++;
            }
            index++;
            separator = false;
        }
        if (separator) {
            index++;
        }
        return index;
    }

    @SneakyThrows
    public static void localizeSavePopup(final JPopupMenu popupMenu, boolean properties, boolean copy) {
        // The cast assumes that the component at this index is the Save as JMenu.
        JMenu saveAsMenu = (JMenu) popupMenu.getComponent(getSaveIndex(properties, copy));
        Field localizationResourcesField = FieldUtils.getDeclaredField(ChartPanel.class, "localizationResources", true);
        // Passing null works because the field is static; the label comes from the panel's shared
        // bundle, not a caller-supplied one.
        ResourceBundle localizationResources = (ResourceBundle) localizationResourcesField.get(null);
        saveAsMenu.setText(localizationResources.getString("Save_as..."));
    }

    @SneakyThrows
    public static void reloadChartPanelLocalizationResources() {
        Field localizationResourcesField = FieldUtils.getDeclaredField(ChartPanel.class, "localizationResources", true);
        // Reassigning the static field affects every ChartPanel that reads it afterwards.
        localizationResourcesField.set(null, ResourceBundleWrapper.getBundle("org.jfree.chart.LocalizationBundle"));
    }
}

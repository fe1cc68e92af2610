/*
 * Exposes a Raster as an XYZ dataset. Each band is a series keyed by its band number, and each
 * pixel is an item numbered row by row, with x the column, y the row and z the band's sample.
 * Listener and group calls do nothing, and getGroup returns null.
 */
package org.util.jfree.data.xy;

import java.awt.image.Raster;

import org.jfree.data.DomainOrder;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.xy.XYZDataset;

public class RasterDataset implements XYZDataset {
    private final Raster raster;

    public RasterDataset(final Raster raster) {
        this.raster = raster;
    }

    @Override
    public void addChangeListener(DatasetChangeListener listener) {
    }

    @Override
    public DomainOrder getDomainOrder() {
        return DomainOrder.NONE;
    }

    @Override
    public DatasetGroup getGroup() {
        return null;
    }

    @Override
    public int getItemCount(int series) {
        // Every band has the same item count, one item per pixel.
        return raster.getWidth() * raster.getHeight();
    }

    private int getItemToX(int item) {
        // Computes the column as the item modulo the width: with width 4, item 9 gives 9 - 2*4 =
        // 1.
        return item - (item / raster.getWidth()) * raster.getWidth();
    }

    private int getItemToY(int item) {
        // Computes the row as the item divided by the width: with width 4, item 9 gives row 2.
        return item / raster.getWidth();
    }

    @Override
    public int getSeriesCount() {
        return raster.getNumBands();
    }

    @Override
    public Comparable<?> getSeriesKey(int series) {
        return series;
    }

    @Override
    public Number getX(int series, int item) {
        return getXValue(series, item);
    }

    @Override
    public double getXValue(int series, int item) {
        return getItemToX(item);
    }

    @Override
    public Number getY(int series, int item) {
        return getYValue(series, item);
    }

    @Override
    public double getYValue(int series, int item) {
        return getItemToY(item);
    }

    @Override
    public Number getZ(int series, int item) {
        return getZValue(series, item);
    }

    @Override
    public double getZValue(int series, int item) {
        // Reads the sample of band series at the item's column and row as a double.
        return raster.getSampleDouble(getItemToX(item), getItemToY(item), series);
    }

    @Override
    public int indexOf(Comparable comparable) {
        // Series keys are Integers equal to band numbers, so unboxing gives the index; a
        // non-Integer key throws ClassCastException.
        return (Integer) comparable;
    }

    @Override
    public void removeChangeListener(DatasetChangeListener listener) {
    }

    @Override
    public void setGroup(DatasetGroup datasetGroup) {
    }
}

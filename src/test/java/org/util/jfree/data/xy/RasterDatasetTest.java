/*
 * Fills a 4 by 3 banded raster so that band 0 holds each pixel's item index and band 1 holds that
 * index plus 100. It then checks the series count, the item count, and the x, y and z values the
 * dataset reports for one item.
 */
package org.util.jfree.data.xy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

import org.jfree.data.Range;
import org.jfree.data.general.DatasetUtilities;
import org.junit.jupiter.api.Test;

/**
 * A 4 by 3 raster of two bands, each with its own samples, read as two series of 12 items.
 */
class RasterDatasetTest {
    @Test
    void exposesOneSeriesPerBand() {
        WritableRaster raster = Raster.createBandedRaster(DataBuffer.TYPE_INT, 4, 3, 2, null);
        for (int item = 0; item < 12; item++) {
            // Items run along rows. Item 9 lies at x = 9 % 4 = 1 and y = 9 / 4 = 2, and band 1
            // stores 109 there, matching the asserted values.
            raster.setSample(item % 4, item / 4, 0, item);
            raster.setSample(item % 4, item / 4, 1, 100 + item);
        }
        RasterDataset dataset = new RasterDataset(raster);
        assertEquals(2, dataset.getSeriesCount());
        assertEquals(12, dataset.getItemCount(1));
        assertEquals(1.0, dataset.getXValue(1, 9));
        assertEquals(2.0, dataset.getYValue(1, 9));
        assertEquals(109.0, dataset.getZValue(1, 9));
        assertEquals(1, dataset.indexOf(dataset.getSeriesKey(1)));
        // The z bounds cover both bands, from 0 in band 0 up to 111 in band 1.
        assertEquals(new Range(0, 111), DatasetUtilities.findZBounds(dataset));
    }
}

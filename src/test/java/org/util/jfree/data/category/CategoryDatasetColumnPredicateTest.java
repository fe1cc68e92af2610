/*
 * Wraps a two-row, three-column dataset in a filter that rejects column "c2". It checks that
 * counts, keys, index lookups and values all follow the filtered column order, while the rows pass
 * through unchanged.
 */
package org.util.jfree.data.category;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.jfree.data.Range;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.junit.jupiter.api.Test;

/**
 * Drops the middle of three columns and reads the rest by the filtered indices.
 */
class CategoryDatasetColumnPredicateTest {
    @Test
    void showsOnlyAcceptedColumns() {
        DefaultCategoryDataset source = new DefaultCategoryDataset();
        source.addValue(1, "A", "c1");
        source.addValue(100, "A", "c2");
        source.addValue(3, "A", "c3");
        source.addValue(4, "B", "c1");
        source.addValue(-50, "B", "c2");
        source.addValue(6, "B", "c3");
        CategoryDatasetColumnPredicate dataset = new CategoryDatasetColumnPredicate(source, key -> !key.equals("c2"));
        assertEquals(2, dataset.getColumnCount());
        assertEquals(List.of("c1", "c3"), dataset.getColumnKeys());
        assertEquals("c3", dataset.getColumnKey(1));
        // Filtered column index 1 maps to source column "c3", so row "B" gives 6.
        assertEquals(source.getValue("B", "c3"), dataset.getValue(1, 1));
        assertEquals(-1, dataset.getColumnIndex("c2"));
        assertEquals(source.getRowKeys(), dataset.getRowKeys());
        // A range of 1 to 6 shows that 100 and -50 in the dropped column no longer count toward
        // the bounds.
        assertEquals(new Range(1, 6), DatasetUtilities.findRangeBounds(dataset));
    }
}

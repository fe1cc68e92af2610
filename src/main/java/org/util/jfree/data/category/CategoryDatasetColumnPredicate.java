/*
 * Presents a category dataset reduced to the columns whose keys pass a Guava predicate, with all
 * rows kept. The kept keys are copied once at construction, in the wrapped dataset's order. Column
 * indexes are positions in this copied list.
 */
package org.util.jfree.data.category;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.jfree.data.category.CategoryDataset;

public class CategoryDatasetColumnPredicate extends CategoryDatasetDecorator {
    List<?> columnKeys;

    public CategoryDatasetColumnPredicate(final CategoryDataset categoryDataset, Predicate columnPredicate) {
        super(categoryDataset);
        columnKeys = ImmutableList.copyOf(Iterables.filter(categoryDataset.getColumnKeys(), columnPredicate));
    }

    @Override
    public int getColumnCount() {
        return columnKeys.size();
    }

    @Override
    public int getColumnIndex(Comparable key) {
        // A key that was filtered out, or is unknown, gives -1.
        return columnKeys.indexOf(key);
    }

    @Override
    public Comparable getColumnKey(int column) {
        return (Comparable) columnKeys.get(column);
    }

    @Override
    public Number getValue(int row, int column) {
        // The filtered index is mapped to its key before the wrapped dataset is read. With keys A,
        // B and C and only A and C kept, column 1 reads C.
        return super.getValue(getRowKey(row), getColumnKey(column));
    }

    @Override
    public List<?> getColumnKeys() {
        return columnKeys;
    }
}

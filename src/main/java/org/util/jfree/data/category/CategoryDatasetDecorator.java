/*
 * Forwards every CategoryDataset call to a wrapped dataset unchanged, so listener and group
 * registration act on the wrapped instance. Subclasses override selected lookups, and
 * getCategoryDataset exposes the wrapped instance.
 */
package org.util.jfree.data.category;

import java.util.List;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.DatasetGroup;

public class CategoryDatasetDecorator implements CategoryDataset {
    /**
     * Dataset behind all calls; it is fixed at construction.
     */
    private final CategoryDataset categoryDataset;

    @Override
    public void addChangeListener(DatasetChangeListener listener) {
        // Listeners are registered on the wrapped dataset, not on this wrapper.
        categoryDataset.addChangeListener(listener);
    }

    @Override
    public int getColumnCount() {
        return categoryDataset.getColumnCount();
    }

    @Override
    public int getColumnIndex(Comparable key) {
        return categoryDataset.getColumnIndex(key);
    }

    @Override
    public Comparable getColumnKey(int column) {
        return categoryDataset.getColumnKey(column);
    }

    @Override
    public List getColumnKeys() {
        return categoryDataset.getColumnKeys();
    }

    @Override
    public DatasetGroup getGroup() {
        return categoryDataset.getGroup();
    }

    @Override
    public int getRowCount() {
        return categoryDataset.getRowCount();
    }

    @Override
    public int getRowIndex(Comparable key) {
        return categoryDataset.getRowIndex(key);
    }

    @Override
    public Comparable getRowKey(int row) {
        return categoryDataset.getRowKey(row);
    }

    @Override
    public List getRowKeys() {
        return categoryDataset.getRowKeys();
    }

    @Override
    public Number getValue(Comparable rowKey, Comparable columnKey) {
        // The key-based lookup reaches the wrapped dataset directly. A subclass that renumbers
        // columns can translate its own index to a key and read through this method.
        return categoryDataset.getValue(rowKey, columnKey);
    }

    @Override
    public Number getValue(int row, int column) {
        // Index-based reads use the wrapped dataset's numbering; subclasses that change row or
        // column numbering must override this.
        return categoryDataset.getValue(row, column);
    }

    @Override
    public void removeChangeListener(DatasetChangeListener listener) {
        categoryDataset.removeChangeListener(listener);
    }

    @Override
    public void setGroup(DatasetGroup group) {
        categoryDataset.setGroup(group);
    }

    public CategoryDatasetDecorator(CategoryDataset categoryDataset) {
        this.categoryDataset = categoryDataset;
    }

    /**
     * Gives access to the unwrapped dataset, for example to bypass a subclass's filtering.
     */
    public CategoryDataset getCategoryDataset() {
        return categoryDataset;
    }
}

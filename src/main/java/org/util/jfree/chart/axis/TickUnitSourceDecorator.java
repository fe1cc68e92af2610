/*
 * Wraps a TickUnitSource and passes all three tick unit lookups to it unchanged. A subclass can
 * override one lookup and keep the wrapped source's behaviour for the others.
 */
package org.util.jfree.chart.axis;

import org.jfree.chart.axis.TickUnit;
import org.jfree.chart.axis.TickUnitSource;

public class TickUnitSourceDecorator implements TickUnitSource {
    /**
     * Source that receives every call; it is set once in the constructor.
     */
    private final TickUnitSource tickUnitSource;

    @Override
    public TickUnit getCeilingTickUnit(double size) {
        return tickUnitSource.getCeilingTickUnit(size);
    }

    @Override
    public TickUnit getCeilingTickUnit(TickUnit unit) {
        return tickUnitSource.getCeilingTickUnit(unit);
    }

    @Override
    public TickUnit getLargerTickUnit(TickUnit unit) {
        return tickUnitSource.getLargerTickUnit(unit);
    }

    public TickUnitSourceDecorator(TickUnitSource tickUnitSource) {
        this.tickUnitSource = tickUnitSource;
    }
}

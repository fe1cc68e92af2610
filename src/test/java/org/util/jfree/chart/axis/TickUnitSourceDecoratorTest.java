/*
 * Builds an anonymous decorator over the standard integer tick units that overrides only the
 * size-based ceiling lookup. It checks that this override wins, while the unit-based ceiling
 * lookup and the larger-unit lookup still match the wrapped source.
 */
package org.util.jfree.chart.axis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.TickUnit;
import org.jfree.chart.axis.TickUnitSource;
import org.junit.jupiter.api.Test;

/**
 * A subclass changes one lookup; the other two still answer from the wrapped source.
 */
class TickUnitSourceDecoratorTest {
    @Test
    void forwardsAllButOverriddenLookup() {
        TickUnitSource tickUnitSource = NumberAxis.createIntegerTickUnits();
        TickUnit overridden = new NumberTickUnit(7);
        TickUnitSource decorator = new TickUnitSourceDecorator(tickUnitSource) {
            @Override
            public TickUnit getCeilingTickUnit(double size) {
                return overridden;
            }
        };
        TickUnit unit = new NumberTickUnit(3);
        assertSame(overridden, decorator.getCeilingTickUnit(3.0));
        // The expected values come from the wrapped source itself, so the test does not depend on
        // which units createIntegerTickUnits supplies.
        assertEquals(tickUnitSource.getCeilingTickUnit(unit), decorator.getCeilingTickUnit(unit));
        assertEquals(tickUnitSource.getLargerTickUnit(unit), decorator.getLargerTickUnit(unit));
    }
}
